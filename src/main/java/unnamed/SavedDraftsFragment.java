/*
 * Lists the saved drafts and opens a chosen one for editing. onCreate reads every row of the
 * re-edit content provider, newest first, into jsonListListObj. onViewCreated hands that same list
 * to a BgImageAdapter and shows the empty view when the list is empty; removeDraft later deletes a
 * row and its list entry together. Opening a draft goes through showAd: without ad-free status an
 * interstitial comes first, and the AdCallback methods then call gotoEditScreen, which starts
 * EditActivity for selectedJsonListObj.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.core.database.providers.BusinessCardContentProvider;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.ui.activity.EditActivity;

import java.util.ArrayList;

public class SavedDraftsFragment extends ProgressFragment2 implements AdCallback {

    public static final String TAG = "MyCollectionFragment";
    private ProgressDialog progress;
    /**
     * The adapter is given this same list instance, so removals made here are what its count and
     * rows reflect.
     */
    ArrayList<CardData> jsonListListObj = new ArrayList();
    private CardDao reEditDAO;
    private FrameLayout frameLayout;
    private RecyclerView listBgImg;
    private BgImageAdapter bgImageAdapter;
    boolean isClicked;
    Handler handler;
    Runnable runnable;
    /**
     * The draft to open; gotoEditScreen does nothing while this is null.
     */
    CardData selectedJsonListObj;
    private RelativeLayout emptyView;
    /**
     * Set only to 0 in this class and sent to EditActivity as the orientation extra.
     */
    private int ori_type = 0;

    public SavedDraftsFragment() {
        String defaultValue = AppConstants.DEFAULT_VALUE;
        ori_type = 0;
    }

    /**
     * Deletes the row by the card's re-edit id, then removes the list entry before notifying the
     * adapter at that same position, so the adapter's count already matches when it updates;
     * position must be a valid index into jsonListListObj. Removing the last draft shows the empty
     * view.
     */
    public static void removeDraft(SavedDraftsFragment fragment, CardData card, int position) {
        fragment.reEditDAO.deleteById(card.getReEdit_Id());
        fragment.jsonListListObj.remove(position);
        fragment.bgImageAdapter.notifyItemRemoved(position);
        if (fragment.jsonListListObj.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reEditDAO = new CardDao(baseActivity);
        setToolbarTitle("Saved Draft");
        if (reEditDAO != null) {
            // Cleared first so a repeated onCreate does not list drafts twice.
            jsonListListObj.clear();
            // Load all saved drafts, newest first
            ArrayList<CardData> drafts = new ArrayList<>();
            Uri reEditUri = BusinessCardContentProvider.CONTENT_URI_RE_EDIT;
            ContentResolver contentResolver = reEditDAO.resolver;
            if (contentResolver != null && reEditUri != null) {
                // Null projection and selection fetch every column of every row; the sort order
                // puts the latest updated_time first.
                Cursor cursor = contentResolver.query(reEditUri, null, null, null, "updated_time DESC");
                // ContentResolver.query can return null, in which case the list stays empty.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            // A row holds a JsonListObj, as My designs reads it (CardDao.getAllCards);
                            // its first page, with the sample image, stands for the card.
                            CardData card = reEditDAO.getGson()
                                    .fromJson(cursor.getString(cursor.getColumnIndex("json_data")), JsonListObj.class).getJsonListObjArrayList().get(0);
                            // The row id is kept on the card so removeDraft can delete by it and
                            // gotoEditScreen can pass it on as re_edit_id.
                            card.setReEdit_Id(cursor.getInt(cursor.getColumnIndex("id")));
                            drafts.add(card);
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            }
            String.valueOf(drafts.size());
            jsonListListObj.addAll(drafts);
        }

        handler = new Handler();
        // Kept in fields so onDetach can remove it from the handler.
        runnable = new ActionRunnable(this, 4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydesign_img_list, container, false);
        frameLayout = view.findViewById(R.id.bannerAdView);
        listBgImg = view.findViewById(R.id.listAllImgByCat);
        emptyView = view.findViewById(R.id.emptyView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        baseActivity.getApplicationContext();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(baseActivity);
        listBgImg.setLayoutManager(mLayoutManager);

        ImageLoader volley = new ImageLoader(baseActivity.getApplicationContext());
        BgImageAdapter adapter = new BgImageAdapter();
        adapter.imageLoader = volley;
        adapter.jsonList = jsonListListObj;
        jsonListListObj.size();
        BitmapUtils.initialize(baseActivity);
        bgImageAdapter = adapter;
        listBgImg.setAdapter(bgImageAdapter);
        bgImageAdapter.itemClickListener = new TypedHolder(this, 1);

        if (jsonListListObj.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // Ad-free users get no banner and no interstitial; otherwise the CARD_CLICK interstitial
        // is loaded ahead of time so showAd can display it when a draft is chosen.
        if (!PrefsManager2.getInstance().isAdFree()) {
            if (frameLayout != null) {
                AdManager.getInstance().loadBannerAd(frameLayout, baseActivity, AdPosition.TOP);
            }
            if (AdManager.getInstance() != null) {
                AdManager.getInstance().loadInterstitialAd(AdEventType.CARD_CLICK);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().resume();
        }
        // Both onResume and onPause hide the banner container once ad-free status is set.
        if (PrefsManager2.getInstance().isAdFree() && frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().destroy();
        }

        // Removing the pending runnable keeps it from running against a detached fragment; both
        // fields are then cleared.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        if (frameLayout != null) {
            frameLayout = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().pause();
        }
        if (PrefsManager2.getInstance().isAdFree() && frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Ad-free users go straight to the editor; others see the interstitial, and editing resumes
     * through onAdClosed or notLoadedYetGoAhead. If the activity is no longer valid, nothing
     * happens.
     */
    public void showAd() {
        if (PrefsManager2.getInstance().isAdFree()) {
            gotoEditScreen();
        } else {
            if (AppUtils3.isActivityValid(baseActivity)) {
                AdManager.getInstance().showInterstitialAd(baseActivity, this, AdEventType.CARD_CLICK, true);
            }
        }
    }

    /**
     * Offline cards (getIsOffline() == 1) send the whole card as JSON with json_id 0 and their
     * re-edit id, or -1 if none; others send only their json id, an empty JSON string and
     * re_edit_id -1. For example, an offline draft with re-edit id 7 gives is_offline 1, json_id
     * 0, re_edit_id 7.
     */
    public void gotoEditScreen() {
        if (selectedJsonListObj != null) {
            if (selectedJsonListObj.getIsOffline() == 1) {
                final String offlineCardJson = new Gson().toJson(selectedJsonListObj, CardData.class);
                final String sampleImg = selectedJsonListObj.getSampleImg();
                startEditActivity(1, 0, selectedJsonListObj.getReEdit_Id() != null ? selectedJsonListObj.getReEdit_Id() : -1, offlineCardJson, sampleImg);
            } else {
                startEditActivity(0, selectedJsonListObj.getJsonId(), -1, "", selectedJsonListObj.getSampleImg());
            }
        }
    }

    /**
     * Skips the launch when the activity is not valid, so a callback arriving after the screen
     * closes starts nothing.
     */
    public final void startEditActivity(int is_offline, int json_id, int re_edit_id, String offline_cardJson, String sampleImg) {
        if (AppUtils3.isActivityValid(baseActivity)) {
            Intent intent = new Intent(baseActivity, EditActivity.class);
            intent.putExtra("orientation", ori_type);
            intent.putExtra("json_obj", offline_cardJson);
            intent.putExtra("is_offline", is_offline);
            intent.putExtra("json_id", json_id);
            intent.putExtra("sample_img", sampleImg);
            intent.putExtra("re_edit_id", re_edit_id);
            startActivity(intent);

        }
    }

    @Override
    public void showProgressDialog() {
        showProgressBarWithoutHide(getString(R.string.loading_ad));
    }

    @Override
    public void hideProgressDialog() {
        hideProgressBar();
    }

    /**
     * The ad was not ready, so the draft opens without it.
     */
    @Override
    public void notLoadedYetGoAhead() {
        gotoEditScreen();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

    }

    /**
     * The draft opens only after the interstitial is dismissed.
     */
    @Override
    public void onAdClosed() {
        gotoEditScreen();
    }

}
