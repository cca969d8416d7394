package com.ui;

import static org.junit.Assert.assertTrue;

import com.ui.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.StickerItem;
import unnamed.SubEditorFragment;
import unnamed.TextItem;

/** Job 3: EDIT on a template fetches its JSON and images from the server and the editor shows its layers. */
@RunWith(RobolectricTestRunner.class)
public class OpenTemplateTest {

    @Test
    public void theEditorShowsTheTemplatesTextLayers() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);

        List<String> texts = new ArrayList<>();
        for (StickerItem sticker : page.textStickerView.stickers) {
            texts.add(((TextItem) sticker).getText());
        }
        assertTrue("texts shown: " + texts, texts.contains("Your Name"));
        assertTrue(page.cardData.getBackgroundJson() != null);
    }
}
