/*
 * Builds the My Art grid from the files in the app's my_art folder, newest first, behind a leading
 * null entry that stands for the add-new card. The adapter reports taps through a Dispatcher built
 * on this fragment. The gallery result comes back through onActivityResult into PickedImages,
 * which hands the picked list on to be copied. After an image is chosen, each of the three
 * AdCallback outcomes returns selectedImagePath to the calling activity, and the main-thread
 * handler carries the short tap guards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.android.gms.ads.LoadAdError;
import com.ui.activity.BaseFragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * "My Art": a grid of the user's own images kept in the app's my_art folder, led by an add-new
 * card. Adding opens the gallery (pro users only; others go to the premium screen), picked images
 * are copied into the folder, a long press offers to delete an image, and choosing one returns
 * its path (extra img_path, with the orientation) to the editor that opened the screen.
 */
public class ToggleController extends BaseFragment2 implements AdCallback {

    public Activity activity;
    public Context context;
    /**
     * Defaults to 1 when no argument is given and is sent back unchanged with the chosen image.
     */
    public int orientation = 1;
    /** Folder of the saved images; directoryPath names the same folder. */
    public String imageDir;
    public String directoryPath;
    public String selectedImagePath;
    /**
     * Raw list shared with the adapter as its files: index 0 is always null for the add-new card
     * and File entries follow, so adapter positions equal list indices.
     */
    public final ArrayList items = new ArrayList();
    public MyArtAdapter imageAdapter;
    public RecyclerView recyclerView;
    public View emptyView;
    public FileUtils storage;
    public BackgroundTemplate imagePicker;
    public Handler handler;
    public Runnable unblockRunnable;
    /** Set while a tap is being handled, cleared 500 ms later. */
    public boolean clickBlocked;
    /**
     * Set when the gallery is opened, so further open taps are ignored while it stays set.
     */
    public boolean isBusy;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity; any other context makes this cast throw.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            orientation = args.getInt("orientation", 1);
        }
        storage = new FileUtils(activity);
        imageDir = storage.getFilesDirPath() + File.separator + "my_art";
        directoryPath = imageDir;
        handler = new Handler(Looper.getMainLooper());
        // Kept as one instance so onDestroy can remove it from the handler.
        unblockRunnable = new Unblock(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_mydesign_img_list, container, false);
        recyclerView = view.findViewById(R.id.listAllImgByCat);
        emptyView = view.findViewById(R.id.emptyView);
        View banner = view.findViewById(R.id.bannerAdView);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (!FileUtils.pathExists(imageDir)) {
            FileUtils.createDirectory(imageDir);
        }
        // Cleared first because onViewCreated runs again when the view is rebuilt, which would
        // otherwise add a second card and duplicate files.
        items.clear();
        items.add(null);
        ArrayList images = getImages();
        // getImages returns oldest first; reversing puts the newest image right after the add-new
        // card.
        java.util.Collections.reverse(images);
        items.addAll(images);
        imageAdapter = new MyArtAdapter();
        imageAdapter.files = items;
        imageAdapter.imageLoader = new ImageLoader(activity);
        imageAdapter.callback = new Dispatcher(this, 1);
        int columns = 3;
        // Square cards at 90% of a column: on a 1080 px wide screen, each column is 360 px and
        // each card 324 px.
        float cellSize = getResources().getDisplayMetrics().widthPixels / (float) columns;
        imageAdapter.cardWidth = cellSize * 0.9f;
        imageAdapter.cardHeight = cellSize * 0.9f;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, columns));
            recyclerView.setAdapter(imageAdapter);
        }
        if (emptyView != null) {
            emptyView.setOnClickListener(new ToggleClickListener(this, 0));
        }
        updateEmptyState();
        updateUiState();
    }

    /** Accepts taps again after the debounce delay. */
    public static final class Unblock implements Runnable {
        public final ToggleController controller;

        public Unblock(ToggleController controller) {
            this.controller = controller;
        }

        @Override
        public void run() {
            controller.clickBlocked = false;
        }
    }

    public FileUtils getStorage() {
        return storage;
    }

    public FileUtils getFileStore() {
        return storage;
    }

    /** Image files in the folder, oldest first. */
    public ArrayList getImages() {
        ArrayList<File> images = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, which yields an empty
        // list; subfolders are skipped.
        File[] files = imageDir != null ? new File(imageDir).listFiles() : null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    images.add(file);
                }
            }
        }
        java.util.Collections.sort(images, new FileDateComparator());
        return images;
    }

    /** Orders files by last change, oldest first. */
    public static final class FileDateComparator implements java.util.Comparator<File> {
        @Override
        public int compare(File a, File b) {
            // Long.compare avoids the overflow of a subtraction cast to int; files with equal
            // times keep their listing order because the sort is stable.
            return Long.compare(a.lastModified(), b.lastModified());
        }
    }

    /** The list is empty when it only holds the add-new card. */
    public void updateEmptyState() {
        if (emptyView != null) {
            // Compares with 1 because the add-new card is always in the list.
            emptyView.setVisibility(items.size() <= 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void updateUiState() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public static void onClickWithPro(ToggleController controller) {
        openImagePicker(controller);
    }

    public static void onClickWithoutPro(ToggleController controller) {
        openPurchaseScreen(controller);
    }

    public static void openPurchaseScreen(ToggleController controller) {
        if (!AppUtils3.isActivityValid(controller.activity)) {
            return;
        }
        Intent intent = new Intent(controller.activity, BaseFragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("come_from", "my_art");
        intent.putExtra("bundle", bundle);
        intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
        controller.startActivity(intent);
    }

    /** Opens the gallery for several images; the result arrives in onActivityResult. */
    public static void openImagePicker(ToggleController controller) {
        if (controller.isBusy || !AppUtils3.isActivityValid(controller.activity)) {
            return;
        }
        controller.isBusy = true;
        // Posts a delayed task on the main handler 500 ms later.
        controller.handler.postDelayed(new ActionRunnable(controller, 3), 500L);
        BackgroundTemplate picker = new BackgroundTemplate(controller.activity, 1);
        picker.multiple = true;
        picker.callback = new PickedImages(controller);
        // Kept so onActivityResult can submit the gallery result to the same picker and callback.
        controller.imagePicker = picker;
        picker.pickImage();
    }

    /** Passes picked images to the copy step and reports a failed pick. */
    public static final class PickedImages implements ImagePickCallback {
        public final ToggleController controller;

        public PickedImages(ToggleController controller) {
            this.controller = controller;
        }

        @Override
        public void onImagesPicked(List list) {
            new TypedHolder(controller, 30).refreshList(list);
        }

        @Override
        public void onPickFailed() {
            // Hides the progress bar that onActivityResult showed before submitting the result.
            controller.hideProgressBar_();
            if (AppUtils3.isContextValid(controller.context) && controller.isAdded()) {
                AppUtils3.showFloatingBottomSheet(controller.context, "MyArtFragment", "Failed to choose image");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BackgroundTemplate.REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            // When no picker is held, for instance after the fragment was recreated, one is built
            // with the same settings so the result is still handled.
            if (imagePicker == null) {
                imagePicker = new BackgroundTemplate(activity, 1);
                imagePicker.multiple = true;
                imagePicker.callback = new PickedImages(this);
            }
            showDefaultProgressBarWithoutHide();
            imagePicker.submit(data);
        }
    }

    /** Removes the image at the adapter position from the folder and the grid. */
    public void deleteImage(int position) {
        // Position 0 is the add-new card and is never deleted; out-of-range positions are ignored.
        if (position <= 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        if (item instanceof File) {
            File file = (File) item;
            // If the file exists but cannot be deleted, the grid is left as is and keeps matching
            // the folder; a file already gone is still removed from the grid.
            if (file.exists() && !file.delete()) {
                return;
            }
        }
        items.remove(position);
        if (imageAdapter != null) {
            imageAdapter.notifyItemRemoved(position);
        }
        updateEmptyState();
    }

    /** Returns the chosen image to the editor and closes the screen. */
    public void onImageSelected(String path) {
        if (!AppUtils3.isActivityValid(activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("img_path", path);
        intent.putExtra("orientation", orientation);
        // Hands the path and orientation back to the activity that started this screen for a
        // result, then closes it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void showProgressDialog() {
        showDefaultProgressBarWithoutHide();
    }

    @Override
    public void hideProgressDialog() {
        hideProgressBar_();
    }

    /**
     * All three ad outcomes (failed load, closed ad, ad not ready) end the same way, returning the
     * stored path.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onImageSelected(selectedImagePath);
    }

    @Override
    public void onAdClosed() {
        onImageSelected(selectedImagePath);
    }

    @Override
    public void notLoadedYetGoAhead() {
        onImageSelected(selectedImagePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending unblock so it cannot run after the fragment is destroyed.
        if (handler != null && unblockRunnable != null) {
            handler.removeCallbacks(unblockRunnable);
        }
    }
}
