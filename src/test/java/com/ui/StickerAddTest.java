package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.ui.activity.EditorActivity;
import com.ui.fragment.sticker.new_ui.StickerActivityPortrait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.BackgroundAdapter;
import unnamed.SearchResponse;
import unnamed.StickerItem;
import unnamed.SubEditorFragment;

/** Job 7: a graphic chosen from the server's list in the sticker screen becomes a layer of the card. */
@RunWith(RobolectricTestRunner.class)
public class StickerAddTest {

    @Test
    public void aGraphicChosenFromTheListBecomesALayerOfTheCard() throws Exception {
        EditorActivity editor = AppStart.openFeaturedCardInEditor();
        SubEditorFragment page = AppStart.pageEditor(editor);
        int layers = page.stickerView.stickers.size();

        StickerActivityPortrait stickers = Issue8Steps.openPicker(editor, R.id.btnGraphics, StickerActivityPortrait.class);
        assertEquals(1, stickers.getIntent().getBundleExtra("bundle").getInt("logo_sticker_type"));
        RecyclerView list = AppStart.shownList(stickers, BackgroundAdapter.class, Duration.ofSeconds(20));
        String chosen = ((SearchResponse.ImageItem) ((BackgroundAdapter) list.getAdapter()).items.get(0)).getCompressedImg();
        AppStart.clickItem(list, 0);
        assertEquals(chosen, Issue8Steps.returnToEditor(editor, stickers).getStringExtra("img_path"));

        assertTrue(AppStart.waitUntil(() -> page.stickerView.stickers.size() == layers + 1, Duration.ofSeconds(10)));
        StickerItem added = page.stickerView.stickers.get(layers);
        assertEquals(chosen, added.stickerImage);
        assertTrue(chosen.endsWith("/files/images/shape_white.png"));
    }
}
