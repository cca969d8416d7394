/*
 * Shows the saved designs in a vertical RecyclerView list and reloads them from CardDao each time
 * the fragment resumes. onAttach takes the host activity; onCreate builds the loaders, DAO,
 * tracker, Gson and handler; onCreateView finds the views; onViewCreated wires the adapter to
 * itemList. Android runs these in that order, and each later step reads fields an earlier one set.
 * updateItems rebuilds itemList with a leading null entry and refreshes the adapter. onDestroyView
 * drops the view-bound fields, while onDestroy and onDetach both call releaseReferences to null
 * the rest.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ui.activity.EditActivity;
import com.ui.activity.NEWBusinessCardMainActivity;

import java.util.ArrayList;

public class HomeMyDesignFragment extends BaseFragment2 {

    public RecyclerView recyclerView;
    public RelativeLayout emptyView;

    public Activity activity;
    public ImageLoader bitmapLoader;

    public final ArrayList allItems = new ArrayList<>();
    public final ArrayList recentItems = new ArrayList<>();

    /**
     * Backing list shared with the adapter; after updateItems its first entry is null, followed by
     * the loaded cards.
     */
    public final ArrayList itemList = new ArrayList<>();
    public ProjectListAdapter adapter;

    public final ArrayList selectedItems = new ArrayList<>();

    public CardDao imageListManager;
    public CardQueryHelper storageHelper;

    public Handler uiHandler;
    /**
     * Removed from uiHandler in releaseReferences before both fields are nulled.
     */
    public AutoHideTask refreshRunnable;

    public JsonListObj dialogHelper;

    /**
     * Canvas size in pixels written by computeCanvasSize; both stay 0 until it sees positive card
     * and display sizes.
     */
    public float canvasWidth = 0, canvasHeight = 0;

    public AnalyticsTracker analyticsTracker;

    /**
     * Built lazily by getGson; null again after releaseReferences until getGson is next called.
     */
    public Gson gson;

    public boolean pendingRefresh;

    public HomeMyDesignFragment() {
        String tag = Constants.TAG;
    }

    /**
     * Shows the message as a tooltip on the host only while the activity is valid and the fragment
     * is added; the host must be a NEWBusinessCardMainActivity or the cast throws
     * ClassCastException.
     */
    public static void sendToMainActivity(HomeMyDesignFragment fragment, String message) {
        if (AppUtils3.isContextValid(fragment.activity)) {
            if (fragment.isAdded()) {
                ((NEWBusinessCardMainActivity) fragment.activity).showTooltip(message);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreate and onViewCreated read this copy, so it has to be set here before either runs.
        this.activity = this.baseActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each helper is built against the activity stored in onAttach.
        this.bitmapLoader = new ImageLoader(activity);

        this.storageHelper = new CardQueryHelper(activity);
        this.imageListManager = new CardDao(activity);

        this.analyticsTracker = new AnalyticsTracker(this.baseActivity);

        // Primes the lazy Gson field; the return value is not needed here.
        this.getGson();

        this.uiHandler = new Handler();
        // The runnable is built with this fragment; releaseReferences removes it from the handler.
        this.refreshRunnable = new AutoHideTask(this, 27);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_mydesign_img_list, viewGroup, false);

        this.recyclerView = view.findViewById(R.id.listAllImgByCat);

        this.emptyView = view.findViewById(R.id.emptyView);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Also called from onDetach; by the second call the fields are already null, so the null
        // checks skip their bodies.
        this.releaseReferences();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (this.recyclerView != null) {
            // Detaches the adapter from the list view before both references are dropped.
            this.recyclerView.setAdapter(null);
            this.recyclerView = null;
        }

        if (this.emptyView != null) {
            this.emptyView = null;
        }

        if (this.adapter != null) {
            // Clears the page-selection callback, which was built with this fragment, before
            // dropping the adapter.
            this.adapter.pageSelector = null;
            this.adapter = null;
        }

        if (this.allItems != null) {
            this.allItems.clear();
        }

        if (this.dialogHelper != null) {
            this.dialogHelper = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.releaseReferences();
    }

    public final void releaseReferences() {
        // Callbacks are removed only when both handler and runnable exist; both are then nulled,
        // so a repeat call skips this block.
        if ((this.uiHandler != null) && (this.refreshRunnable != null)) {
            this.uiHandler.removeCallbacks(this.refreshRunnable);
            this.uiHandler = null;
            this.refreshRunnable = null;
        }

        if (this.activity != null) {
            this.activity = null;
        }

        if (this.bitmapLoader != null) {
            this.bitmapLoader = null;
        }

        if (this.analyticsTracker != null) {
            this.analyticsTracker = null;
        }

        if (this.gson != null) {
            this.gson = null;
        }

        if (this.imageListManager != null) {
            this.imageListManager = null;
        }

        if (this.storageHelper != null) {
            this.storageHelper = null;
        }

        if (this.dialogHelper != null) {
            this.dialogHelper = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.analyticsTracker != null) {
            // The class's simple name is used as the screen name.
            this.analyticsTracker.logScreenView(HomeMyDesignFragment.class.getSimpleName(), null);
        }

        // Any failure while loading cards is printed and swallowed so resume still completes; once
        // releaseReferences has nulled imageListManager the reload is skipped.
        try {
            if (this.imageListManager != null) {
                ArrayList items = this.imageListManager.getAllCards();
                this.updateItems(items);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Needs activity and recyclerView from onAttach and onCreateView; the adapter shares
        // itemList, so updateItems reaches it through notifyDataSetChanged.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        this.adapter = new ProjectListAdapter(this.activity, new ImageLoader(this.activity), this.itemList);
        recyclerView.setAdapter(this.adapter);
        this.adapter.pageSelector = new TypedHolder(this, 19);
    }

    /**
     * Fits a card of cardWidth by cardHeight onto the screen and writes fragment.canvasWidth and
     * canvasHeight in pixels. Nothing is written if the activity is invalid, either card side is
     * not positive, or any display metric is zero or less; the fields then keep their previous
     * values.
     */
    public static void computeCanvasSize(HomeMyDesignFragment fragment, Activity activity, float cardWidth, float cardHeight) {
        if (AppUtils3.isContextValid(activity)) {
            if ((cardWidth > 0) && (cardHeight > 0)) {
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int deviceWidth = dm.widthPixels;
                int deviceHeight = dm.heightPixels;
                float deviceDensity = dm.density;
                Log.e("HomeMyDesignFragment", "onViewCreated:device width " + deviceWidth);
                Log.e("HomeMyDesignFragment", "onViewCreated:device height " + deviceHeight);
                Log.e("HomeMyDesignFragment", "onViewCreated:device density " + deviceDensity);
                if (((deviceWidth > 0) && (deviceHeight > 0)) && (deviceDensity > 0)) {
                    // Landscape: a 1050x600 card on a 1920 px tall screen at density 2 gives
                    // reqHeight 1920 - 332 = 1588, canvasHeight 1588 and canvasWidth 1588 * 600 /
                    // 1050 ≈ 907.4.
                    if (cardWidth > cardHeight) {
                        //landscape
                        final float reqHeight = deviceHeight - Math.round(deviceDensity * 166);
                        fragment.canvasHeight = reqHeight;
                        fragment.canvasWidth = (reqHeight * cardHeight) / cardWidth;
                    } else if (cardWidth == cardHeight) {
                        //square
                        final float reqHeight = deviceWidth - Math.round(deviceDensity * 10);
                        // Square: both sides are the screen width minus 10 dp, e.g. 1080 - 20 =
                        // 1060 at density 2.
                        fragment.canvasHeight = reqHeight;
                        fragment.canvasWidth = reqHeight;
                    } else {
                        //portrait
                        float deviceRatio, reqRatio, reqHeight;
                        // The longer screen side is divided by the shorter, so deviceRatio is at
                        // least 1 in either orientation.
                        if (deviceWidth > deviceHeight) {
                            deviceRatio = ((float) deviceWidth / (float) deviceHeight);
                        } else {
                            deviceRatio = ((float) deviceHeight / (float) deviceWidth);
                        }
                        reqRatio = (cardHeight / cardWidth);
                        Log.e("HomeMyDesignFragment", "getCanvasDim:deviceRatio " + deviceRatio);
                        Log.e("HomeMyDesignFragment", "getCanvasDim:cardRatio " + reqRatio);
                        if ((reqRatio > 0) && (deviceRatio > 0)) {
                            // A card proportionally taller than the screen takes its width from
                            // the screen height minus 110 dp and scales the height by cardWidth /
                            // cardHeight.
                            if (reqRatio >= deviceRatio) {
                                reqHeight = deviceHeight - Math.round(deviceDensity * 110);
                                fragment.canvasWidth = reqHeight;
                                fragment.canvasHeight = (reqHeight * cardWidth) / cardHeight;
                            } else {
                                // Example: a 600x1050 card (ratio 1.75) on a 1080x1920 screen
                                // (ratio ≈1.78) lands here; at density 2 reqHeight is 1080 - 116 =
                                // 964, canvasHeight 964 and canvasWidth 964 * 1050 / 600 = 1687.
                                reqHeight = deviceWidth - Math.round(deviceDensity * 58);
                                fragment.canvasHeight = reqHeight;
                                fragment.canvasWidth = (reqHeight * cardHeight) / cardWidth;
                            }
                        }
                    }
                }
                Log.e("HomeMyDesignFragment", "getCanvasDim:canvasHeight " + fragment.canvasHeight);
                Log.e("HomeMyDesignFragment", "getCanvasDim:canvasWidth " + fragment.canvasWidth);
            }
        }
    }

    /**
     * Rebuilds itemList as a null first entry followed by a copy of list, then refreshes the
     * adapter if one exists. An empty list leaves only the null entry and two cards give three
     * entries; a null list throws at size() before itemList is changed.
     */
    public final void updateItems(ArrayList list) {
        final ArrayList copyList = new ArrayList();
        if (list.size() > 0) {
            copyList.addAll(list);
        }
        this.itemList.clear();
        this.itemList.add(null);
        if (copyList.size() > 0) {
            this.itemList.addAll(copyList);
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public final Gson getGson() {
        if (this.gson == null) {
            this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                    .serializeSpecialFloatingPointValues()
                    .create();
        }
        return this.gson;
    }

    /**
     * Starts EditActivity flagged as coming from this screen, with orientation 0 and the given
     * page JSON, offline flag and edit id; does nothing when AppUtils3 reports the activity
     * invalid.
     */
    public final void openEditor(int isOffline, int reEditId, String multiPageJson) {
        if (AppUtils3.isContextValid(this.activity)) {
            Intent intent = new Intent(this.activity, EditActivity.class);
            intent.putExtra("is_come_from_my_design", true);
            intent.putExtra("orientation", 0);
            intent.putExtra("multiple_page_json_obj", multiPageJson);
            intent.putExtra("is_offline", isOffline);
            intent.putExtra("re_edit_id", reEditId);
            this.startActivity(intent);
        }
    }

    /**
     * Builds a one-button "Ok" dialog against baseActivity and shows it only if one was built; any
     * exception is printed instead of thrown.
     */
    public final void showAlertDialog(String title, String message) {
        try {
            ChoiceDialog dialog = ChoiceDialog.newInstance(title, message, "Ok");
            dialog.listener = new FlipIconAction(21);
            if (AppUtils3.isContextValid(this.baseActivity)) {
                android.app.Dialog builtDialog = dialog.createDialog(this.baseActivity);
                if (builtDialog != null) {
                    builtDialog.show();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
