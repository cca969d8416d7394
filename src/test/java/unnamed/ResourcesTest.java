/*
 * Checks that the generated R id of color_picker_view keeps its literal value and equals the copy
 * in ViewIds3. It also checks that inflating ob_cs_bg_color_list gives ColorViewHolder2 all four
 * of the views it looks up, so a changed id or a renamed view in that layout fails here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import com.bg.resumemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resources, R and class path, through a view holder of the first commit. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void colorItemLayoutHoldsTheViewsItsHolderFindsByPinnedIds() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f0a019d, R.id.color_picker_view);
        // ViewIds3 holds its own copy of the id, so the literal, that copy and the generated value
        // must all agree.
        assertEquals(ViewIds3.color_picker_view, R.id.color_picker_view);

        ColorViewHolder2 holder = new ColorViewHolder2(
                LayoutInflater.from(context).inflate(R.layout.ob_cs_bg_color_list, null));

        assertNotNull(holder.colorPickerView);
        assertNotNull(holder.colorLayout);
        assertNotNull(holder.selectedImage);
        assertNotNull(holder.defaultBorderLayout);
    }
}
