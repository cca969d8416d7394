/*
 * Exercises the editor's text layers: each test opens the editor with TextSteps.open, then adds
 * text or selects a template text by its string. It then works one tab of the text panel, found by
 * its fragment class, and checks the card's stored text layer for that item with awaitLayer and a
 * condition. Reading TextLayerData from the card, rather than only the TextItem on screen, shows
 * that each edit reaches the card's data. Some tests also read the item's paint to confirm the
 * drawn colour or alpha.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bg.resumemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AddTextDialog;
import unnamed.ArrowControlFragment;
import unnamed.ColorPickerDialog;
import unnamed.ColorPickerFragment2;
import unnamed.ColorPickerIds;
import unnamed.LineSpacingFragment;
import unnamed.OpacityFragment2;
import unnamed.RotateControlFragment;
import unnamed.SeekBarFragment;
import unnamed.ShapeAdapter;
import unnamed.SizeFragment;
import unnamed.TextItem;
import unnamed.TextLayerData;
import unnamed.TextLinkOptionsFragment;
import unnamed.TextStyleFragment;
import unnamed.ValueControlFragment;

/**
 * Job 6: text on a card. Text is added with the editor's add-text button, or a template's text is
 * selected with a tap; each tab of the text panel then changes the layer, which reaches the card's
 * text layers.
 */
@RunWith(RobolectricTestRunner.class)
public class TextOnCardTest {

    @Test
    public void addTextPutsANewLayerOnTheCardAndOpensTheTextPanel() throws Exception {
        TextSteps ui = TextSteps.open();
        // The card's text layers are counted first, so adding text must grow the count by exactly
        // one.
        int before = ui.page.cardData.getTextJson().size();
        ui.addText("Hello card");
        // Right after adding, the new text is the text sticker view's current sticker, and its
        // card layer is looked up from it.
        TextLayerData layer = ui.cardLayerOf(ui.page.textStickerView.getCurrentSticker());
        assertEquals("Hello card", layer.getText());
        assertEquals(before + 1, ui.page.cardData.getTextJson().size());
        // the card is navy, so the new text takes the contrasting white
        assertEquals("#FFFFFFFF", layer.getColor());
        assertNotNull(ui.textPanel());
        ui.textPanel().getView().findViewById(R.id.btnCancel).performClick();
        TextSteps.idle();
        // Cancel must hide the whole text panel container as GONE, not merely INVISIBLE.
        assertEquals(View.GONE, ui.editor.findViewById(R.id.layoutTextFragment).getVisibility());
    }

    @Test
    public void aDoubleTapEditsTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        // The edit dialog opens on the selected item and is expected to be filled with that item's
        // current text.
        AddTextDialog dialog = ui.editDialog(name);
        assertEquals("Your Name", dialog.ipText.getText().toString());
        dialog.ipText.setText("Ann Smith");
        dialog.getView().findViewById(R.id.btnOk).performClick();
        ui.awaitLayer(ui.page.textStickerView.getCurrentSticker(), layer -> "Ann Smith".equals(layer.getText()));
        // Exactly one sticker must carry the new text, so OK replaced the old text instead of
        // adding a copy.
        assertEquals(1, ui.page.textStickerView.stickers.stream().filter(s -> "Ann Smith".equals(s.getText())).count());
    }

    @Test
    public void theColourTabsPresetsAndItsPickersPresetsRecolourTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        ColorPickerFragment2 colours = ui.tab(ColorPickerFragment2.class);
        AppStart.clickItem(colours.getView().findViewById(R.id.listAllFont), 2);
        // The expected colour comes from the adapter's third entry. "#%08X" writes it as eight
        // upper-case hex digits with alpha first (0xFF757575 gives "#FF757575"), the form the
        // layer stores.
        int stripColour = ShapeAdapter.toColor(colours.adapter.colors.get(2));
        ui.awaitLayer(name, layer -> String.format("#%08X", stripColour).equals(layer.getColor()));

        colours.getView().findViewById(R.id.btnColorPicker).performClick();
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // The picker's list holds six-digit colour strings, so "#757575" is looked up there while
        // the layer is expected to hold it with full alpha as "#FF757575".
        AppStart.clickItem(dialog.listGradients, dialog.colorList.indexOf("#757575"));
        dialog.findViewById(ColorPickerIds.btnSave).performClick();
        ui.awaitLayer(name, layer -> "#FF757575".equals(layer.getColor()));
        assertEquals(0xFF757575, name.paint.getColor());
    }

    @Test
    public void theSizeTabEnlargesTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        // The first value of the layer's values is taken as its scale before zooming in, so one
        // press only has to raise it.
        float scale = name.toData().getValues()[0];
        TextSteps.touch(ui.tab(SizeFragment.class).getView().findViewById(R.id.btnZoomIn));
        ui.awaitLayer(name, layer -> layer.getValues()[0] > scale);
    }

    @Test
    public void theRotationTabTurnsTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        // the ruler's progress is twice the degrees, 540 standing for 90
        TextSteps.seek(ui.tab(RotateControlFragment.class).getView().findViewById(R.id.uiControl), 540);
        // The angle is compared within 0.01 degrees because it is a float.
        ui.awaitLayer(name, layer -> Math.abs(layer.getAngle() - 90) < 0.01);
    }

    @Test
    public void theSpacingTabsSpaceLettersAndLines() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        // The letter-spacing bar's progress is the spacing itself, so 10 gives 10.
        TextSteps.seek(ui.tab(SeekBarFragment.class).getView().findViewById(R.id.sbControl), 10);
        // the line-spacing bar shows 0 to 23 for the spacings -15 to 8
        TextSteps.seek(ui.tab(LineSpacingFragment.class).getView().findViewById(R.id.sbControl), 20);
        // By the mapping above, progress 20 gives a line spacing of 20 - 15 = 5.
        ui.awaitLayer(name, layer -> layer.getLatter_spacing() == 10f && layer.getLine_spacing() == 5f);
    }

    @Test
    public void theStyleTabUnderlinesAlignsAndCapitalises() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        View style = ui.tab(TextStyleFragment.class).getView();
        style.findViewById(R.id.btnUnderline).performClick();
        style.findViewById(R.id.btnRightAlignment).performClick();
        style.findViewById(R.id.btnUpperCase).performClick();
        // The layer is looked up from the current sticker after the style changes; the id check
        // below then confirms it is still the text selected at the start.
        ui.awaitLayer(ui.page.textStickerView.getCurrentSticker(), layer -> "YOUR NAME".equals(layer.getText())
                && layer.getUnderline() && layer.getTextAlign() == 3);
        assertEquals(name.id, ui.page.textStickerView.getCurrentSticker().id);
    }

    @Test
    public void theShadowTabCastsAShadow() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        // The shadow bar's progress is the distance itself, so 20 gives 20.
        TextSteps.seek(ui.tab(ValueControlFragment.class).getView().findViewById(R.id.sbControl), 20);
        ui.awaitLayer(name, layer -> layer.getShadowDistance() == 20f);
    }

    @Test
    public void theOpacityTabFadesTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        TextSteps.seek(ui.tab(OpacityFragment2.class).getView().findViewById(R.id.sbControl), 50);
        ui.awaitLayer(name, layer -> layer.getOpacity() == 50);
        // The paint's alpha follows the opacity percentage: 50 % of 255 is 127.5, kept as 127.
        assertEquals(127, name.paint.getAlpha());
        // A second change to 90 checks that later moves of the bar also reach the layer, not only
        // the first.
        TextSteps.seek(ui.tab(OpacityFragment2.class).getView().findViewById(R.id.sbControl), 90);
        ui.awaitLayer(name, layer -> layer.getOpacity() == 90);
    }

    @Test
    public void theLinkTabLinksTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        // The tab helper returns the fragment of the Link tab, whose apply button and input the
        // test then uses.
        TextLinkOptionsFragment link = ui.tab(TextLinkOptionsFragment.class);
        // Apply with nothing typed keeps the sheet open, so that a link can still be typed
        link.applyButton.performClick();
        TextSteps.idle();
        assertTrue(link.isAdded());
        link.linkInput.setText("example.com");
        link.applyButton.performClick();
        ui.awaitLayer(name, layer -> layer.getLinkJson() != null && "example.com".equals(layer.getLinkJson().getLink()));
        // another text's Link tab opens the sheet on its own link (none), not the last one applied
        ui.select("Job Title");
        // The Link tab is taken to be the panel's last tab and is picked by index rather than by
        // class.
        ui.textPanel().tabLayout.getTabAt(ui.textPanel().tabLayout.getTabCount() - 1).select();
        TextSteps.idle();
        // The sheet is found by its tag in the activity's fragment manager; an empty input means
        // it opened on the new text's own link.
        assertEquals("", ((TextLinkOptionsFragment) ui.editor.getSupportFragmentManager().findFragmentByTag("e60")).linkInput.getText().toString());
    }

    @Test
    public void theEditTabMovesTheText() throws Exception {
        TextSteps ui = TextSteps.open();
        TextItem name = ui.select("Your Name");
        // The third of the layer's values is taken as its x position, so a press of the right
        // arrow must raise it.
        float x = name.toData().getValues()[2];
        TextSteps.touch(ui.tab(ArrowControlFragment.class).controlRightButton);
        ui.awaitLayer(name, layer -> layer.getValues()[2] > x);
    }
}
