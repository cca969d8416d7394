/*
 * Builds each page as a fresh full-size ImageView in instantiateItem, adds it to the container and
 * returns the view itself as the page key, which isViewFromObject then compares by identity;
 * destroyItem detaches the click listener and removes the view. The two constructors fix the data
 * source: the first leaves dialog and imageIds null and uses items and the loader, while the
 * second leaves items and the loader null and forces mode 2. getCount therefore reads whichever
 * source belongs to the mode.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Image slider pages in three kinds: mode 0 the promoted apps on the home screens and mode 1 the
 * in-house ads slider (both AppInfo items whose feature graphic is loaded from the server; a tap
 * opens the app's link through AdItemClickListener), and mode 2 the fixed drawables of the
 * rating dialog.
 */
public final class MultiTypePagerAdapter extends PagerAdapter {
    public final int mode;
    public final Activity activity;
    public final ArrayList items;
    public final ImageLoader imageLoader;
    public final RatingDialog dialog;
    public final int[] imageIds;

    public MultiTypePagerAdapter(Activity activity, ArrayList items, ImageLoader imageLoader, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.imageLoader = imageLoader;
        this.dialog = null;
        this.imageIds = null;
    }

    public MultiTypePagerAdapter(RatingDialog dialog, Activity activity, int[] imageIds) {
        this.mode = 2;
        this.dialog = dialog;
        this.activity = activity;
        this.imageIds = imageIds;
        this.items = null;
        this.imageLoader = null;
    }

    @Override
    public final int getCount() {
        // When the mode's source is null the count is 0, so an adapter built without data shows no
        // pages.
        if (this.mode == 2) {
            return this.imageIds != null ? this.imageIds.length : 0;
        }
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (this.mode == 2) {
            // Fixed drawables are fitted whole with FIT_CENTER, keeping their aspect ratio; server
            // graphics below are stretched to fill the page with FIT_XY.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(this.imageIds[position]);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            AppInfo appInfo = (AppInfo) this.items.get(position);
            // The compressed feature graphic is preferred; the original is the fallback.
            String url = appInfo.getFgCompressedImg() != null ? appInfo.getFgCompressedImg() : appInfo.getFgOriginalImg();
            // Without a url or a loader the page stays blank, but it still gets the click
            // listener.
            if (url != null && this.imageLoader != null) {
                this.imageLoader.loadImage(imageView, url, null, LoadPriority.IMMEDIATE);
            }
            // Modes 0 and 1 are also the click actions of AdItemClickListener.
            imageView.setOnClickListener(new AdItemClickListener(position, this.mode, this));
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Clearing the listener drops the AdItemClickListener's reference to this adapter before
        // the view leaves the container.
        view.setOnClickListener(null);
        container.removeView(view);
    }
}
