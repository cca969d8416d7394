/*
 * Full-screen dialog fragment that lets the user add, duplicate, delete and select editor pages
 * shown in a two-column grid. onCreate copies the page list from the "multiple_page_json_obj"
 * argument and appends an extra CardData(1) entry at the end. The size checks treat that entry as
 * not a real page, so real pages sit at indices 0 to size-2. Button clicks go to onClick and grid
 * taps go to the onItemClick overloads; both change pages, the adapter and the selection, then
 * post follow-up runnables on a Handler. The selection is mirrored in the static
 * Constants.selectedPageIndex and Constants.lastPageIndex, and the editor is reached through
 * callback, which scrollToPage casts to NewEditorFragment.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.bg.resumemaker.R;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class AddPageDialog extends DialogFragment implements View.OnClickListener, ItemClickListener {
    public static String TAG = "AddNewPageDialogFragment";

    /**
     * Holds the real pages followed by one trailing entry; the same list instance is handed to
     * MultiplePageAdapter, so every add or remove here is followed by the matching adapter notify
     * call.
     */
    public final ArrayList<CardData> pages = new ArrayList<>();
    public ImageView closeButton;
    public RecyclerView pagesRecycler;
    public LinearLayoutCompat addPageButton;
    public LinearLayoutCompat deletePageButton;
    public LinearLayoutCompat duplicatePageButton;
    public AlertDialog confirmDialog = null;
    public ItemTouchHelper itemTouchHelper;
    public MultiplePageAdapter adapter;
    public FrameLayout autoLand;
    public JsonListObj propertiesData;
    public LinearLayout addProTag;
    public LinearLayout categoryNotchPopup;
    public EditorAdapterListener callback;
    /**
     * Index into pages of the selected real page, or -1 when none is selected; the add, duplicate
     * and delete paths act only on values below pages.size() - 1, so the trailing entry is never
     * the target.
     */
    public int currentIndex = -1;
    /**
     * Source page for duplicate, and the page whose width and height a new page takes; it is set
     * together with currentIndex.
     */
    public CardData selectedTemplate = null;
    public RelativeLayout rlMain;

    public AddPageDialog() {
        new CardData();
    }

    /**
     * Styles the dialog window once it exists, with a custom animation, an opaque white background
     * and the fullscreen flag cleared; any failure is only printed, so the dialog still opens
     * unstyled.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
                layoutParams.windowAnimations = R.style.DialogAnimation;

                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ColorUtils.getColor(getActivity(), R.color.white)));
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onClick(View v) {
        int runnables = v.getId();
        if (runnables == R.id.btnAddPage) {
            Log.e(TAG, "onClick: btn add new page");
            // pages.size() - 1 leaves out the trailing entry; e.g. if maxPageCount were 10, ten
            // real pages give size 11, 10 < 10 fails, and the limit message is shown instead.
            if (pages != null && pages.size() - 1 < Constants.maxPageCount) {
                addNewPage();
            } else {
                showMessage(getString(R.string.max_add_page_error));
            }
        } else if (runnables == R.id.btnPageDelete) {
            Log.e(TAG, "onClick: btn delete page");
            // Delete needs a selection; with currentIndex -1 the click does nothing.
            if (currentIndex != -1) {
                // Size 2 means one real page plus the trailing entry, so the last remaining real
                // page can't be removed.
                if (pages != null && pages.size() == 2) {
                    showMessage(getString(R.string.all_page_delete_error));
                } else if (((SharedPreferences) PrefsManager2.getInstance().preferences).getBoolean("is_remove_page_dialog_show", true)) {
                    // Stops a second prompt from stacking on repeated taps while one is already
                    // open.
                    if (confirmDialog != null && confirmDialog.isShowing())
                        return;

                    View confirmView = LayoutInflater.from(getActivity()).inflate(R.layout.confirm_page_delete_dialog, null);
                    TextView tvYes = confirmView.findViewById(R.id.txtViewRE_Yes);
                    TextView tvNo = confirmView.findViewById(R.id.txtViewRE_No);
                    ImageView btnClose = confirmView.findViewById(R.id.btnCloseDialog);
                    CheckBox cbDontShow = confirmView.findViewById(R.id.checkboxRE);
                    AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth);
                    confirmBuilder.setView(confirmView);
                    confirmDialog = confirmBuilder.create();
                    if (confirmDialog.getWindow() != null) {
                        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    if (confirmDialog != null) {
                        confirmDialog.setCanceledOnTouchOutside(false);
                    }
                    // The checkbox and the three prompt views get their behaviour from
                    // ViewClickAction and PageDialogClickAction, and the latter is told apart by
                    // codes 0, 1 and 2 for No, close and Yes.
                    cbDontShow.setOnClickListener(new ViewClickAction(cbDontShow, 1));

                    tvNo.setOnClickListener(new PageDialogClickAction(this, 0));

                    btnClose.setOnClickListener(new PageDialogClickAction(this, 1));

                    tvYes.setOnClickListener(new PageDialogClickAction(this, 2));
                    confirmDialog.show();
                } else {
                    deleteSelectedPage();
                }
            }
        } else if (runnables == R.id.btnDuplicatePage) {
            // Duplicate is capped by the same real-page count as add, but it shows its own
            // message.
            if (pages != null && pages.size() - 1 < Constants.maxPageCount) {
                Log.e(TAG, "addDuplicatePage: list size: " + pages.size());
                // Only a selected real page can be duplicated; currentIndex must be below size -
                // 1, so the trailing entry never qualifies.
                if (currentIndex >= 0 && selectedTemplate != null && pages.size() > 0
                        && currentIndex < pages.size() - 1 && adapter != null) {
                    // The list is changed only while the RecyclerView is idle and not computing
                    // layout; otherwise the tap is dropped without any feedback.
                    if (pagesRecycler != null && !pagesRecycler.isComputingLayout() && (pagesRecycler.getScrollState() == 0)) {
                        // Inserts the selectedTemplate object itself right after the current page;
                        // e.g. selection 1 puts it at index 2 and shifts later pages, the trailing
                        // entry included, up by one.
                        pages.add(currentIndex + 1, selectedTemplate); // add item to current index position
                        adapter.notifyItemInserted(currentIndex + 1); // notify item added by adapter

                        // The follow-up work runs on a later turn of this thread's looper, after
                        // this click handler has returned.
                        Handler handler = new Handler();
                        handler.post(new PageActionRunnable(this, 0));
                    }
                }
            } else {
                showMessage(getString(R.string.max_duplicate_page_error));
            }
        } else if (runnables == R.id.btnClose) {
            // Closing resets both the local and the static selection before dismissing;
            // lastPageIndex is set to -2, a value that no other path here writes.
            try {
                if (pages != null) pages.clear();
                currentIndex = -1;
                selectedTemplate = null;
                Constants.selectedPageIndex = -1;
                Constants.lastPageIndex = -2;
                if (getDialog() != null && getDialog().isShowing()) getDialog().dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the selection from the static Constants.selectedPageIndex and records it in
        // Constants.lastPageIndex.
        currentIndex = Constants.selectedPageIndex;
        Constants.lastPageIndex = currentIndex;
        Bundle bundle = getArguments();
        if (bundle != null) {
            propertiesData = (JsonListObj) bundle.getSerializable("multiple_page_json_obj");
        }
        // Without this argument the list stays empty and no trailing entry is added, so every
        // size-guarded action becomes a no-op.
        if (propertiesData != null) {
            pages.addAll(propertiesData.getJsonListObjArrayList());
            // Removes only the first entry whose json id is 1, and the break stops the loop right
            // after that removal, before a fresh trailing entry is appended.
            if (pages != null && pages.size() > 0)
                for (int i = 0; i < pages.size(); i++) {
                    if (pages.get(i) != null && pages.get(i).getJsonId() != null && pages.get(i).getJsonId() == 1) {
                        pages.remove(i);
                        break;
                    }
                }
            // Appends the trailing entry that every size - 1 check leaves out.
            CardData cardData = new CardData(1);
            pages.add(cardData);
        }
        Log.e(TAG, "onCreate: size " + pages.size());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only binds views here; the listeners and the adapter are attached in onViewCreated.
        View root = inflater.inflate(R.layout.fragment_add_new_page, container, false);
        closeButton = root.findViewById(R.id.btnClose);
        pagesRecycler = root.findViewById(R.id.recyclerPages);
        addPageButton = root.findViewById(R.id.btnAddPage);
        deletePageButton = root.findViewById(R.id.btnPageDelete);
        duplicatePageButton = root.findViewById(R.id.btnDuplicatePage);

        addProTag = root.findViewById(R.id.addProTag);
        // The duplicateProTag view is stored in categoryNotchPopup and is always toggled together
        // with addProTag.
        categoryNotchPopup = root.findViewById(R.id.duplicateProTag);

        autoLand = root.findViewById(R.id.bannerAdView);
        rlMain = root.findViewById(R.id.layMainPanel);
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (TAG != null) {
            TAG = null;
        }
        if (autoLand != null) {
            autoLand = null;
        }
    }

    @Override
    public final void onItemChecked(int i, Boolean b) {
    }

    @Override
    public final void onItemClick(View view, int i) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a pro user gets a refresh here: the banner is hidden, the pro tags are recomputed
        // and the whole grid is rebound.
        if (PrefsManager2.getInstance().isPro()) {
            if (autoLand != null) {
                autoLand.setVisibility(View.GONE);
            }
            updatePanelVisibility();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Banner ads load only for non-pro users, and only when the container view exists.
        if (!PrefsManager2.getInstance().isPro()) if (autoLand != null) {
            AdManager.getInstance().loadBannerAd(autoLand, getActivity(), AdPosition.BOTTOM);
        }

        // All four buttons route to onClick, which branches on the view id.
        closeButton.setOnClickListener(this);
        addPageButton.setOnClickListener(this);
        deletePageButton.setOnClickListener(this);
        duplicatePageButton.setOnClickListener(this);

        if (pagesRecycler != null && pages != null && AppUtils3.isContextValid(getActivity())) {
            // Two-column grid; the adapter gets this dialog in its touchHelper field and a
            // TaggedWrapper with code 2 as dragState.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            pagesRecycler.setLayoutManager(layoutManager);
            FragmentActivity context1 = getActivity();
            FragmentActivity context2 = getActivity();
            ImageLoader imageLoader = new ImageLoader(context2);
            adapter = new MultiplePageAdapter(context1, imageLoader, pages);
            adapter.touchHelper = this;

            adapter.dragState = new TaggedWrapper(this, 2);

            pagesRecycler.setAdapter(adapter);

            // The ItemTouchHelper, configured by FontViewHolderFactory around the adapter, handles
            // touch gestures on the grid items.
            FontViewHolderFactory callback = new FontViewHolderFactory(adapter, 1);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(pagesRecycler);
        }
        updatePanelVisibility();

        // Restores a saved selection only if it points at a real page, then scrolls the grid to
        // that page.
        if (currentIndex != -1 && pages != null && pages.size() > 0 && currentIndex < pages.size() - 1) {
            selectedTemplate = pages.get(currentIndex);
            pagesRecycler.scrollToPosition(currentIndex);
        }
    }

    @Override
    public final void show(@NonNull FragmentManager manager, String tag) {
        // Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved
        // its state does not throw; any other failure is reported through AppUtils3 instead of
        // crashing.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable th) {
            AppUtils3.recordException2(new Throwable("Can not perform this action after onSaveInstanceState : Issue Resolve"));
        }
    }

    /**
     * Applies the same page limit as the add button before adding a page.
     */
    @Override
    public final void onItemClick(int pi, String taskname) {
        Log.e(TAG, "onItemClick: Add new page");

        if (pages != null && pages.size() - 1 < Constants.maxPageCount) {
            addNewPage();
        } else {
            showMessage(getString(R.string.max_add_page_error));
        }
    }

    /**
     * A tap with a valid CardData selects that page and moves the editor to the same index;
     * anything else sets currentIndex to 0 and leaves selectedTemplate unchanged.
     */
    @Override
    public final void onItemClick(int ps, Object template) {
        Log.e(TAG, "onItemClick: " + ps);
        if (ps>=0 && template != null && template instanceof CardData) {
            this.currentIndex = ps;
            this.selectedTemplate = (CardData) template;
            scrollToPage(ps);
        } else {
            currentIndex = 0;
        }
    }

    /**
     * The pro tags appear only for non-pro users whose adapter holds more than
     * Constants.freePageLimit items; e.g. with a limit of 3 they show from four items up, and they
     * stay hidden while there is no adapter.
     */
    public final void updatePanelVisibility() {
        final boolean shouldShowAddPro = !PrefsManager2.getInstance().isPro() && adapter != null && adapter.items.size() > Constants.freePageLimit;
        if (addProTag != null && categoryNotchPopup != null) {
            int visibility = shouldShowAddPro ? View.VISIBLE : View.GONE;
            addProTag.setVisibility(visibility);
            categoryNotchPopup.setVisibility(visibility);
        }
    }

    /**
     * With no selection, picks the last real page; e.g. 4 entries give index 2, so the new page
     * lands at 3, just before the trailing entry, while a list holding only the trailing entry
     * gives -1 and nothing is added.
     */
    public final void addNewPage() {
        if (currentIndex == -1 && pages != null && pages.size() > 0) {
            currentIndex = pages.size() - 2;
            Constants.selectedPageIndex = pages.size() - 2;
            if (currentIndex < pages.size() - 1) {
                selectedTemplate = pages.get(currentIndex);
            }
        }
        if (currentIndex >= 0 && selectedTemplate != null && pages != null && pages.size() > 0
                && currentIndex < pages.size() - 1 && adapter != null) {
            // Builds a blank page with the selected page's width and height, a fixed background
            // colour, an empty FrameData, and empty text and sticker lists.
            CardData details = new CardData();
            details.setWidth(selectedTemplate.getWidth());
            details.setHeight(selectedTemplate.getHeight());
            details.setPreviewOriginall(false);
            details.setShowLastEditDialog(true);
            details.setIsOffline(1);
            details.setIsFree(1);
            BackgroundSettings backgroundSettings = new BackgroundSettings();
            backgroundSettings.setBackgroundColor("#afa8b8");
            details.setBackgroundJson(backgroundSettings);
            details.setFrameJson(new FrameData());

            details.setTextJson(new ArrayList<>());
            details.setImageStickerJson(new ArrayList<>());
            details.setStickerJson(new ArrayList<>());

            // Uses the same idle-RecyclerView guard as duplicate; when the guard fails, the page
            // built above is discarded.
            if (pagesRecycler != null && !pagesRecycler.isComputingLayout() && pagesRecycler.getScrollState() == 0) {
                pages.add(currentIndex + 1, details);
                adapter.notifyItemInserted(currentIndex + 1);

                // CallbackTask gets the new page and runs on a later turn of the looper.
                Handler handler = new Handler();
                handler.post(new CallbackTask(4, this, details));
            }
        }
    }

    /**
     * callback must be a NewEditorFragment or the cast throws; the move happens only when target
     * is a valid index into the editor's page fragments, and it is posted to the view pager so it
     * runs after the pager's pending work.
     */
    public final void scrollToPage(int target) {
        if (callback != null && target >= 0) {
            NewEditorFragment editor = (NewEditorFragment) callback;
            if (editor.editorViewPager != null && target >= 0) {
                FragmentListAdapter pageAdapter = editor.pageAdapter;
                if (pageAdapter != null && target < pageAdapter.fragments.size()) {
                    editor.editorViewPager.post(new ScrollToPageTask(editor, target, 1));
                }
            }
        }
    }

    /**
     * Removes the selected real page and clears the static selection, while the local currentIndex
     * is not changed here; both notifyItemRemoved and a full notifyDataSetChanged are sent, so
     * every remaining tile rebinds.
     */
    public final void deleteSelectedPage() {
        if (currentIndex >= 0 && pages != null && pages.size() > 0 && currentIndex < pages.size() - 1 && adapter != null) {
            if (pagesRecycler != null && !pagesRecycler.isComputingLayout() && (pagesRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)) {
                Constants.selectedPageIndex = -1;
                pages.remove(currentIndex);
                adapter.notifyItemRemoved(currentIndex);
                adapter.notifyDataSetChanged();
                Handler handler = new Handler();
                handler.post(new PageActionRunnable(this, 1));

                updatePanelVisibility();

            }
        }
    }

    /**
     * Shows the message in a snackbar anchored to closeButton inside rlMain, only while the view
     * exists and the activity is usable; any error is printed and swallowed.
     */
    public final void showMessage(String message) {
        try {
            if (closeButton != null && AppUtils3.isContextValid(getActivity())) {
                AppUtils3.showAnchoredSnackbar(getActivity(),closeButton,rlMain,message);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
