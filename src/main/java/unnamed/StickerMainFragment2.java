/*
 * Hosts the editing tools for one sticker, which arrives under the "logo_sticker" argument, with a
 * layout chosen by orientation. In portrait (orientation 1) a view pager holds seven tool pages:
 * Edit, Rotation, Size, Crop, Color, Opacity and Link. In landscape a row of buttons each opens a
 * single tool in the activity's layoutTextFragment container on the back stack. Every tool gets
 * the same editListener. Before tools are built or refreshed, the sticker's color, opacity, angle,
 * image path and link data are copied into static DebugLog fields, with defaults for missing
 * values. View references are dropped in onDestroyView, and the remaining references in onDestroy
 * and onDetach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;
import com.google.android.material.tabs.TabLayout;
import com.ui.view.MyViewPager;

public class StickerMainFragment2 extends BaseFragment2 implements View.OnClickListener {
    /**
     * Created in onAttach with this fragment as host, and recreated in onCreateView only after
     * onDestroyView has set it to null.
     */
    public StickerPagerAdapter pagerAdapter;
    public MyViewPager viewPager;
    public TabLayout tabLayout;
    public TextView loadingIndicator;
    public StickerEditListener editListener;
    public Activity activity;
    /**
     * The sticker being edited. Several methods below unbox its getters without a null check, so
     * they expect it to be set.
     */
    public StickerItem2 sticker;
    public ImageView cancelButton;
    /**
     * Landscape-only buttons. They stay null in portrait, where the pager and tabs are bound
     * instead.
     */
    public LinearLayoutCompat editStickerButton, controlArrowButton, controlRotationButton, controlZoomButton, cropStickerButton, landColorButton, landOpacityButton;
    /**
     * releaseResources removes any pending run of this task from handler's queue before dropping
     * both references.
     */
    public TabSelectRunnable delayedUpdateTask;
    public Handler handler;
    /**
     * The last color-change flag applied. applyColorChange compares against it, so its UI-thread
     * runnable is posted only when the flag flips.
     */
    public boolean stickerColorChanged = false;
    public int currentState = 0;

    /**
     * Loads a possibly new sticker from args, rewrites the shared DebugLog state from it, then
     * asks each open tool to redraw. Each tool is looked up two ways: by its class-name tag in the
     * activity's fragment manager, which is where showFragment places landscape tools, and as the
     * pager's current page. A null args keeps the current sticker. Any exception is printed and
     * ends the method.
     */
    public final void readStickerArguments(Bundle args) {
        try {
            if (args != null) {
                this.sticker = (StickerItem2) args.getSerializable("logo_sticker");
            }
            // A missing or empty color falls back to white. Color.parseColor throws on a malformed
            // string, and the catch turns that into an early exit.
            DebugLog.stickerColor = this.sticker != null && this.sticker.getColor() != null && !this.sticker.getColor().isEmpty() ? Color.parseColor(this.sticker.getColor()) : Color.parseColor("#FFFFFF");
            // A missing opacity becomes 100.
            DebugLog.stickerOpacity = this.sticker != null && this.sticker.getOpacity() != null ? this.sticker.getOpacity() : 100f;
            // A missing angle becomes 360, and zoom is always reset to 15 whatever the sticker
            // holds.
            DebugLog.stickerRotation = this.sticker != null && this.sticker.getAngle() != null ? this.sticker.getAngle() : 360f;
            DebugLog.stickerZoom = 15f;
            // Initialize Sticker Image
            DebugLog.stickerImagePath = this.sticker != null && this.sticker.getStickerImage() != null && !this.sticker.getStickerImage().isEmpty() ? this.sticker.getStickerImage() : "";

            //Init link data
            DebugLog.linkUrl = this.sticker != null && this.sticker.getLinkJson() != null && this.sticker.getLinkJson().getLink() != null ? this.sticker.getLinkJson().getLink() : "";
            DebugLog.linkIcon = this.sticker != null && this.sticker.getLinkJson() != null && this.sticker.getLinkJson().getLinkIcon() != null ? this.sticker.getLinkJson().getLinkIcon() : "hyper_link_types/link_icon_1.png";
            DebugLog.linkPrefix = this.sticker != null && this.sticker.getLinkJson() != null && this.sticker.getLinkJson().getLinkPrefix() != null ? this.sticker.getLinkJson().getLinkPrefix() : "https://";
            // Unboxes the sticker's color-change flag, so a null sticker or flag throws here and
            // the catch skips every refresh below.
            applyColorChange(this.sticker.getStickerColorChange());
            // Refreshing needs a live activity, because landscape tools live in its fragment
            // manager rather than this fragment's child manager.
            if (AppUtils3.isActivityValid(getActivity())) {
                androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                Fragment currentFragment = pagerAdapter != null ? pagerAdapter.currentFragment : null;

                // Fragment Rotation
                RotationFragment rotationFragment = (RotationFragment) fragmentManager.findFragmentByTag(RotationFragment.class.getName());
                if (rotationFragment != null) {
                    rotationFragment.updateSeekBarProgress();
                }

                // Kiểm tra từ PagerAdapter
                if (pagerAdapter != null && currentFragment != null &&
                        currentFragment instanceof RotationFragment) {
                    ((RotationFragment) currentFragment).updateSeekBarProgress();
                }

                // Fragment Size
                SizeFragment2 sizeFragment = (SizeFragment2) fragmentManager.findFragmentByTag(SizeFragment2.class.getName());
                if (sizeFragment != null) {
                    sizeFragment.refreshView();
                }
                // Kiểm tra từ PagerAdapter
                if (pagerAdapter != null && currentFragment != null &&
                        currentFragment instanceof SizeFragment2) {
                    ((SizeFragment2) currentFragment).refreshView();
                }
                // Fragment Crop
                CropFragment cropFragment = (CropFragment) fragmentManager.findFragmentByTag(CropFragment.class.getName());

                // Kiểm tra từ PagerAdapter
                if (pagerAdapter != null && currentFragment != null &&
                        currentFragment instanceof CropFragment) {
                    CropFragment currentCropFragment = (CropFragment) currentFragment;
                }
                // Fragment Color
                ColorFragment colorFragment = (ColorFragment) fragmentManager.findFragmentByTag(ColorFragment.class.getName());
                if (colorFragment != null) {
                    colorFragment.refreshColors();
                }
                // Kiểm tra từ PagerAdapter
                if (pagerAdapter != null && currentFragment != null &&
                        currentFragment instanceof ColorFragment) {
                    ((ColorFragment) currentFragment).refreshColors();
                }
                // Fragment Opacity
                OpacityFragment opacityFragment = (OpacityFragment) fragmentManager.findFragmentByTag(OpacityFragment.class.getName());
                if (opacityFragment != null) {
                    opacityFragment.updateProgressValue();
                }
                // Kiểm tra từ PagerAdapter
                if (pagerAdapter != null && currentFragment != null &&
                        currentFragment instanceof OpacityFragment) {
                    ((OpacityFragment) currentFragment).updateProgressValue();
                }
                // Fragment Link
                TextLinkOptionFragment linkFragment = (TextLinkOptionFragment) fragmentManager.findFragmentByTag(TextLinkOptionFragment.class.getName());
                if (linkFragment != null) {
                    linkFragment.setTextToLinkText();
                }
                // Kiểm tra từ PagerAdapter
                if (pagerAdapter != null && currentFragment != null &&
                        currentFragment instanceof TextLinkOptionFragment) {
                    ((TextLinkOptionFragment) currentFragment).setTextToLinkText();
                }
            }

        } catch (Throwable ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Rebuilds the portrait pager from scratch. It empties the tabs, the page views and the
     * adapter's fragment and title lists, then re-seeds the DebugLog state from the sticker. It
     * then adds the seven tools in a fixed order, and that order sets their tab positions. It does
     * nothing when the pager or adapter is missing. Any exception, such as one from a null
     * sticker, is printed and stops the rebuild at that point.
     */
    public final void setupViewPager() {
        try {
            if (pagerAdapter != null && viewPager != null) {
                // Clear the tabs, pages and adapter lists before adding the pages again
                StickerMainFragment2 host = (StickerMainFragment2) pagerAdapter.hostFragment;
                host.tabLayout.removeAllTabs();
                host.viewPager.removeAllViews();
                pagerAdapter.fragments.clear();
                pagerAdapter.titles.clear();
                // Detaching the adapter before setting it again makes the pager destroy the pages
                // it already holds before the lists are refilled.
                host.viewPager.setAdapter(null);
                host.viewPager.setAdapter(host.pagerAdapter);
                DebugLog.stickerColor = this.sticker != null && this.sticker.getColor() != null && !this.sticker.getColor().isEmpty() ? Color.parseColor(this.sticker.getColor()) : Color.parseColor("#FFFFFF");
                DebugLog.stickerOpacity = this.sticker != null && this.sticker.getOpacity() != null ? this.sticker.getOpacity() : 100f;
                DebugLog.stickerRotation = this.sticker != null && this.sticker.getAngle() != null ? this.sticker.getAngle() : 360f;
                DebugLog.stickerZoom = 15f;
                // Initialize Sticker Image
                DebugLog.stickerImagePath = this.sticker != null && this.sticker.getStickerImage() != null && !this.sticker.getStickerImage().isEmpty() ? this.sticker.getStickerImage() : "";

                //Init link data
                DebugLog.linkUrl = this.sticker != null && this.sticker.getLinkJson() != null && this.sticker.getLinkJson().getLink() != null ? this.sticker.getLinkJson().getLink() : "";
                DebugLog.linkIcon = this.sticker != null && this.sticker.getLinkJson() != null && this.sticker.getLinkJson().getLinkIcon() != null ? this.sticker.getLinkJson().getLinkIcon() : "hyper_link_types/link_icon_1.png";
                DebugLog.linkPrefix = this.sticker != null && this.sticker.getLinkJson() != null && this.sticker.getLinkJson().getLinkPrefix() != null ? this.sticker.getLinkJson().getLinkPrefix() : "https://";

                // putBoolean unboxes this value, so the sticker's flag must be non-null.
                Boolean stickerColorChange = this.sticker.getStickerColorChange();
                StickerEditorFragment editorFragment = new StickerEditorFragment();
                // Each page gets the same listener, so edits from any tab reach one receiver.
                editorFragment.listener = this.editListener;
                Bundle editArgs = new Bundle();
                editArgs.putBoolean("isStickerColorChange", stickerColorChange);
                editorFragment.setArguments(editArgs);
                pagerAdapter.addFragment(editorFragment, "Edit");

                RotationFragment rotationFragment = new RotationFragment();
                rotationFragment.listener = this.editListener;
                pagerAdapter.addFragment(rotationFragment, "Rotation");

                SizeFragment2 sizeFragment = new SizeFragment2();
                sizeFragment.editListener = this.editListener;
                pagerAdapter.addFragment(sizeFragment, "Size");

                // The crop page gets the sticker's raw image path, which can be null where the
                // DebugLog copy would be empty.
                String stickerImage = this.sticker.getStickerImage();
                CropFragment cropFragment = new CropFragment();
                Bundle cropArgs = new Bundle();
                cropArgs.putString("sticker_path", stickerImage);
                cropFragment.setArguments(cropArgs);
                cropFragment.callback = this.editListener;
                pagerAdapter.addFragment(cropFragment, "Crop");

                ColorFragment colorFragment = new ColorFragment();
                colorFragment.listener = this.editListener;
                pagerAdapter.addFragment(colorFragment, "Color");

                // Unboxed with no default, unlike the landscape opacity button, which falls back
                // to 100.
                int opacity = this.sticker.getOpacity();
                OpacityFragment opacityFragment = new OpacityFragment();
                Bundle opacityArgs = new Bundle();
                opacityArgs.putInt("opacity", opacity);
                opacityFragment.setArguments(opacityArgs);
                opacityFragment.listener = this.editListener;
                pagerAdapter.addFragment(opacityFragment, "Opacity");

                TextLinkOptionFragment linkFragment = new TextLinkOptionFragment();
                linkFragment.stickerEditListener = this.editListener;
                pagerAdapter.addFragment(linkFragment, "Link");
                // Setting the refilled adapter and then linking the tabs gives one tab per page
                // added above, in the same order.
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setupWithViewPager(viewPager);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();

        }

    }

    /**
     * Opens one tool over layoutTextFragment in the activity's fragment manager, tagged and
     * back-stacked under its class name. readStickerArguments and applyColorChange find it again
     * by that tag. Replacing the container puts the new tool in place of the previous one, which
     * Back restores. commitAllowingStateLoss lets this run after state is saved, but then the
     * transaction is not kept if the activity is restored. Nothing happens when the activity is
     * not valid.
     */
    public final void showFragment(BaseFragment2 fragment) {
        if (AppUtils3.isActivityValid(getActivity())) {
            androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            String backStateName = fragment.getClass().getName();

            fragmentTransaction.addToBackStack(backStateName);
            fragmentTransaction.replace(R.id.layoutTextFragment, fragment, backStateName);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Drops the activity, listener and sticker references and cancels any pending
     * delayedUpdateTask. It runs from both onDestroy and onDetach, and the null checks make the
     * second call a no-op.
     */
    public final void releaseResources() {
        if (this.activity != null) {
            this.activity = null;
        }

        if (this.editListener != null) {
            this.editListener = null;
        }

        if (this.sticker != null) {
            this.sticker = null;
        }

        // The handler is cleared only together with the task, so without a task the handler
        // reference is kept.
        if (this.handler != null && this.delayedUpdateTask != null) {
            this.handler.removeCallbacks(this.delayedUpdateTask);
            this.handler = null;
            this.delayedUpdateTask = null;
        }

    }

    /**
     * Applies the sticker's color-change flag. When the flag differs from the last one applied, a
     * runnable is posted to the UI thread if the activity is valid, and the new flag is stored
     * either way. Example: calling with false after true posts the runnable, records false and, in
     * landscape, closes an open ColorFragment.
     */
    public final void applyColorChange(boolean stickerColorState) {
        if (stickerColorChanged != stickerColorState) {
            if (AppUtils3.isActivityValid(this.activity)) {
                this.activity.runOnUiThread(new ActionRunnable(this, 26));
            }

            this.stickerColorChanged = stickerColorState;
        }

        // Orientation 1 is portrait. The button changes and the closing of the color tool happen
        // only in landscape, where tools are added by showFragment.
        if (getResources().getConfiguration().orientation != 1) {
            if (AppUtils3.isActivityValid(getActivity()) && editStickerButton != null && landColorButton != null) {
                editStickerButton.setVisibility(View.VISIBLE);
                landColorButton.setVisibility(View.VISIBLE);
            }
            if (AppUtils3.isActivityValid(getActivity())) {
                androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // When color change is off, any color tool already open is closed so it cannot
                // stay on screen.
                if (!stickerColorState) {
                    ColorFragment colorFragment = (ColorFragment) fragmentManager.findFragmentByTag(ColorFragment.class.getName());
                    if (colorFragment != null) {
                        colorFragment.closeSelf();
                    }
                }
            }
        }
    }

    /**
     * Takes the base class's activity and builds the pager adapter on the child fragment manager,
     * so the pager pages become children of this fragment.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = baseActivity;
        this.pagerAdapter = new StickerPagerAdapter(this, getChildFragmentManager());
    }

    /**
     * Handles the landscape buttons. Each one opens its tool through showFragment, with arguments
     * seeded from the sticker and the same fallbacks readStickerArguments uses: 360 for angle, 15
     * for zoom and 100 for opacity. Cancel notifies the listener first, then pops the back stack
     * of the manager that holds this fragment if that stack has entries. Errors from popping are
     * printed and ignored.
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                if (editListener != null) {
                    this.editListener.onEditCancel();
                }
                try {
                    androidx.fragment.app.FragmentManager fm = getFragmentManager();
                    if (fm != null && fm.getBackStackEntryCount() > 0)
                        fm.popBackStackImmediate();
                    else
                        getChildFragmentManager().getBackStackEntryCount();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnEditSticker:
                StickerEditorFragment edit = new StickerEditorFragment();
                edit.listener = editListener;
                Bundle argsEdit = new Bundle();
                // Unboxes the flag, so the edit tool needs a sticker. The rotation, crop and
                // opacity tools below fall back to defaults when it is null.
                argsEdit.putBoolean("isStickerColorChange", this.sticker.getStickerColorChange());
                edit.setArguments(argsEdit);
                showFragment(edit);
                break;
            case R.id.btnControlArrow:
                ArrowControlFragment sub = new ArrowControlFragment();
                sub.listener = editListener;
                showFragment(sub);
                break;
            case R.id.btnControlRotation:
                RotationFragment rotate = new RotationFragment();
                rotate.listener = this.editListener;
                Bundle args = new Bundle();
                args.putFloat("rotation", this.sticker != null && this.sticker.getAngle() != null ? this.sticker.getAngle().floatValue() : 360f);
                rotate.setArguments(args);
                showFragment(rotate);
                break;
            case R.id.btnControlZoom:
                SizeFragment2 size = new SizeFragment2();
                size.editListener = this.editListener;
                Bundle sizeArgs = new Bundle();
                sizeArgs.putFloat("zoom", 15f);
                size.setArguments(sizeArgs);
                showFragment(size);
                break;
            case R.id.btnCropSticker:
                CropFragment crop = new CropFragment();
                crop.callback = this.editListener;
                // Updates the shared image path before passing it on, so the crop tool and
                // DebugLog hold the same value, which is empty when the sticker has none.
                DebugLog.stickerImagePath = this.sticker != null && this.sticker.getStickerImage() != null && !this.sticker.getStickerImage().isEmpty() ? this.sticker.getStickerImage() : "";
                Bundle cropArgs = new Bundle();
                cropArgs.putString("sticker_path", DebugLog.stickerImagePath);
                crop.setArguments(cropArgs);

                showFragment(crop);
                break;
            case R.id.btnLandColor:
                ColorFragment color = new ColorFragment();
                color.listener = editListener;
                color.setArguments(null);
                showFragment(color);
                break;
            case R.id.btnLandOpacity:
                OpacityFragment opacity = new OpacityFragment();
                opacity.listener = this.editListener;
                Bundle opacityArgs = new Bundle();
                opacityArgs.putInt("opacity", this.sticker != null && this.sticker.getOpacity() != null ? this.sticker.getOpacity() : 100);
                opacity.setArguments(opacityArgs);

                showFragment(opacity);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the sticker early and sets stickerColorChanged from it, so a first applyColorChange
     * with the same flag posts nothing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // new Handler() binds to the looper of the thread running onCreate, which for a fragment
        // is the main thread.
        this.handler = new Handler();
        this.delayedUpdateTask = new TabSelectRunnable(this);
        Bundle args = this.getArguments();
        if (args != null) {
            this.sticker = (StickerItem2) args.getSerializable("logo_sticker");
            if (this.sticker != null) {
                this.stickerColorChanged = this.sticker.getStickerColorChange();
                this.sticker.toString();
            }
        }
    }

    /**
     * Inflates one layout and binds views by orientation: portrait gets the pager, tabs and
     * loading indicator, and landscape gets the seven tool buttons. Views absent from the layout
     * stay null, and the null checks later rely on that.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view2 = inflater.inflate(R.layout.sticker_fragment_main_sub_new, container, false);
        if (getResources().getConfiguration().orientation == 1) {
            this.viewPager = view2.findViewById(R.id.viewpager);
            this.cancelButton = view2.findViewById(R.id.btnCancel);
            this.tabLayout = view2.findViewById(R.id.tabLayout);
            this.loadingIndicator = view2.findViewById(R.id.loadingIndicator);
            if (this.viewPager != null) {
                // A limit of 10 is more than the seven pages, so every page stays created while
                // swiping and keeps its state.
                this.viewPager.setOffscreenPageLimit(10);
            }
            // onDestroyView nulls the adapter, so a view recreated without a new onAttach needs a
            // fresh one.
            if (this.pagerAdapter == null) {
                this.pagerAdapter = new StickerPagerAdapter(this, getChildFragmentManager());
            }
        } else {
            this.cancelButton = view2.findViewById(R.id.btnCancel);
            this.editStickerButton = view2.findViewById(R.id.btnEditSticker);
            this.controlArrowButton = view2.findViewById(R.id.btnControlArrow);
            this.controlRotationButton = view2.findViewById(R.id.btnControlRotation);
            this.controlZoomButton = view2.findViewById(R.id.btnControlZoom);
            this.cropStickerButton = view2.findViewById(R.id.btnCropSticker);
            this.landColorButton = view2.findViewById(R.id.btnLandColor);
            this.landOpacityButton = view2.findViewById(R.id.btnLandOpacity);
        }

        return view2;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.releaseResources();
    }

    /**
     * The fragment can outlive its view, so every view reference is dropped here along with its
     * click listener. The adapter is dropped too and is rebuilt on the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (this.viewPager != null) {
            this.viewPager.removeAllViews();
            // Detaching the adapter lets the pager destroy its pages before the view is released.
            this.viewPager.setAdapter(null);
            this.viewPager = null;
        }

        if (this.pagerAdapter != null) {
            this.pagerAdapter = null;
        }

        if (this.tabLayout != null) {
            this.tabLayout.removeAllTabs();
            this.tabLayout = null;
        }

        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
        }

        if (this.editStickerButton != null) {
            this.editStickerButton.setOnClickListener(null);
            this.editStickerButton.removeAllViews();
            this.editStickerButton = null;
        }

        if (this.controlArrowButton != null) {
            this.controlArrowButton.setOnClickListener(null);
            this.controlArrowButton.removeAllViews();
            this.controlArrowButton = null;
        }

        if (this.controlRotationButton != null) {
            this.controlRotationButton.setOnClickListener(null);
            this.controlRotationButton.removeAllViews();
            this.controlRotationButton = null;
        }

        if (this.controlZoomButton != null) {
            this.controlZoomButton.setOnClickListener(null);
            this.controlZoomButton.removeAllViews();
            this.controlZoomButton = null;
        }

        if (this.cropStickerButton != null) {
            this.cropStickerButton.setOnClickListener(null);
            this.cropStickerButton.removeAllViews();
            this.cropStickerButton = null;
        }

        if (this.landColorButton != null) {
            this.landColorButton.setOnClickListener(null);
            this.landColorButton.removeAllViews();
            this.landColorButton = null;
        }

        if (this.landOpacityButton != null) {
            this.landOpacityButton.setOnClickListener(null);
            this.landOpacityButton.removeAllViews();
            this.landOpacityButton = null;
        }

        if (this.loadingIndicator != null) {
            this.loadingIndicator = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.releaseResources();
    }

    /**
     * Wires clicks once onCreateView has bound the views. Portrait builds the pager and adds a tab
     * listener. Landscape sets this fragment as the click listener on the seven buttons, but only
     * if all of them were found.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(this);
        }

        if (getResources().getConfiguration().orientation == 1) {
            setupViewPager();
            if (this.tabLayout != null) {
                this.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
            }

        } else {
            if (this.editStickerButton != null && this.controlArrowButton != null && this.controlRotationButton != null && this.controlZoomButton != null && this.cropStickerButton != null && this.landColorButton != null && this.landOpacityButton != null) {
                this.editStickerButton.setOnClickListener(this);
                this.controlArrowButton.setOnClickListener(this);
                this.controlRotationButton.setOnClickListener(this);
                this.controlZoomButton.setOnClickListener(this);
                this.cropStickerButton.setOnClickListener(this);
                this.landColorButton.setOnClickListener(this);
                this.landOpacityButton.setOnClickListener(this);
            }

            // Unboxes the flag outside any catch, so the landscape view needs a sticker to be set
            // by this point.
            this.applyColorChange(this.sticker.getStickerColorChange());
        }
    }

}
