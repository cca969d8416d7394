/*
 * Covers edge cases of the text tools through TextSteps. An empty add or a cleared edit leaves the
 * layers as they were, and the upper-case style is reapplied to edited text. The lock button stops
 * arrow moves. In landscape, each panel button swaps one tool into the text container.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bg.resumemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AddTextDialog;
import unnamed.ArrowControlFragment;
import unnamed.OpacityFragment2;
import unnamed.TextItem;
import unnamed.TextStyleFragment;

/**
 * Rules the text tools rest on: refused empty text, the locked editor, a style kept through an edit,
 * and the landscape panel, whose buttons open one tool each in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    @Test
    public void emptyTextAddsNoLayer() throws Exception {
        TextSteps ui = TextSteps.open();
        int layers = ui.page.textStickerView.stickers.size();
        ui.addText("");
        // The unchanged layer count and the absent panel together show that the empty string was
        // refused before anything was created.
        assertEquals(layers, ui.page.textStickerView.stickers.size());
        assertNull(ui.textPanel());
    }

    @Test
    public void anEditClearedToNothingKeepsTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        AddTextDialog dialog = ui.editDialog(name);
        // Clearing and confirming submits an empty string, which is refused, so both the selection
        // and the stored text stay as they were.
        dialog.getView().findViewById(R.id.btnClear).performClick();
        dialog.getView().findViewById(R.id.btnOk).performClick();
        TextSteps.idle();
        assertEquals(name, ui.page.textStickerView.getCurrentSticker());
        assertEquals("Your Name", ui.cardLayerOf(name).getText());
    }

    @Test
    public void anEditKeepsTheCapitals() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        ui.tab(TextStyleFragment.class).getView().findViewById(R.id.btnUpperCase).performClick();
        TextSteps.idle();
        AddTextDialog dialog = ui.editDialog(ui.page.textStickerView.getCurrentSticker());
        // Lower-case input checks that the upper-case style is applied again on confirm, not only
        // when its button is pressed.
        dialog.ipText.setText("ann smith");
        dialog.getView().findViewById(R.id.btnOk).performClick();
        ui.awaitLayer(ui.page.textStickerView.getCurrentSticker(), layer -> "ANN SMITH".equals(layer.getText()));
        // The same id shows that the edit updated the layer rather than replacing it.
        assertEquals(name.id, ui.page.textStickerView.getCurrentSticker().id);
    }

    @Test
    public void aLockedEditorDoesNotMoveTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        float x = name.toData().getValues()[2];
        // Locking after selection checks that a selected text still refuses to move.
        ui.editor.findViewById(R.id.btnLock).performClick();
        TextSteps.touch(ui.tab(ArrowControlFragment.class).controlRightButton);
        TextSteps.idle();
        // A tolerance of zero means the locked editor must not move the text at all.
        assertEquals(x, name.toData().getValues()[2], 0f);
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeEachButtonOpensItsTool() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        ui.textPanel().getView().findViewById(R.id.btnLandOpacity).performClick();
        TextSteps.idle();
        // In landscape the tool replaces the panel inside the text container, so it is found by
        // container id instead of by tag.
        OpacityFragment2 opacity = (OpacityFragment2) ui.editor.getSupportFragmentManager().findFragmentById(R.id.layoutTextFragment);
        TextSteps.seek(opacity.landscapeSeekBar, 80);
        ui.awaitLayer(name, layer -> layer.getOpacity() == 80);
        // Cancel returns to the landscape panel, whose edit button is used next.
        opacity.getView().findViewById(R.id.btnCancel).performClick();
        ui.textPanel().getView().findViewById(R.id.btnEditText).performClick();
        TextSteps.idle();
        AddTextDialog dialog = (AddTextDialog) ui.editor.getSupportFragmentManager().findFragmentByTag(AddTextDialog.class.getName());
        assertEquals("Your Name", dialog.ipText.getText().toString());
    }
}
