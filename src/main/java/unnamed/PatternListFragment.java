/*
 * Shows a horizontal list of images for the catalog id held in ShapeCropManager, fetched over the
 * network. onCreateView binds the views, and onViewCreated wires the error label, click handling
 * and adapter before calling loadImages. loadImages sends an authenticated request when a session
 * token exists; otherwise it starts a guest login through requestGuestToken. Responses go to
 * listener objects built with this fragment. showErrorView and showEmptyView switch overlays only
 * while no items are loaded. onDestroy and onDetach both clear state and drop the view references.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class PatternListFragment extends Fragment implements View.OnClickListener {

    public RecyclerView patternList;
    public RelativeLayout errorView, emptyView;
    public ProgressBar progressBar;
    public CatalogAdapter adapter;
    /**
     * Starts empty and is handed to the adapter in onViewCreated. clearState sets it to null,
     * which both show methods treat like an empty list.
     */
    public ArrayList items = new ArrayList();
    public boolean userVisible = false;
    public TextView progressText;
    /**
     * Created on demand in loadImages and dropped in clearState.
     */
    public Gson gson;
    public CatalogSource catalogSource;

    public Activity activity;

    public static final int DEFAULT_POSITION = 0;

    public PatternListFragment() {
    }

    /**
     * Shows the error overlay only while no items are loaded, and only if errorView, progressBar
     * and emptyView are all bound. When items are present it hides all overlays instead. INVISIBLE
     * keeps the progress bar's layout space, unlike GONE.
     */
    public static void showErrorView(PatternListFragment fragment) {
        if (fragment.items == null || fragment.items.size() == 0) {
            if (fragment.errorView != null && fragment.progressBar != null && fragment.emptyView != null) {
                fragment.errorView.setVisibility(View.VISIBLE);
                fragment.progressBar.setVisibility(View.INVISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
            }
        } else {
            fragment.hideAllViews();
        }
    }

    /**
     * Works like showErrorView but puts the empty view in place of the error view. It needs only
     * those two views bound and leaves the progress bar as it is.
     */
    public static void showEmptyView(PatternListFragment fragment) {
        if (fragment.items == null || fragment.items.size() == 0) {
            if (fragment.errorView != null && fragment.emptyView != null) {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.errorView.setVisibility(View.GONE);
            }
        } else {
            fragment.hideAllViews();
        }
    }

    /**
     * Drops the adapter, gson and catalog source, and clears then nulls the item list. Every step
     * is null-guarded, so running this from both onDestroy and onDetach does no harm.
     */
    public final void clearState() {
        if (adapter != null) {
            adapter = null;
        }
        if (items != null) {
            items.clear();
            items = null;
        }
        if (catalogSource != null) {
            catalogSource = null;
        }
        if (gson != null) {
            gson = null;
        }
    }

    /**
     * Requests a guest login from ShapeCropManager.guestLoginUrl when that is non-empty, otherwise
     * from the built-in default URL. The request has an empty JSON body and no headers. Results go
     * to LoginSuccessListener and LoginErrorListener, both of which hold this fragment.
     */
    public final void requestGuestToken() {
        String url = null;
        if (ShapeCropManager.getInstance().guestLoginUrl != null && !ShapeCropManager.getInstance().guestLoginUrl.isEmpty()) {
            url = ShapeCropManager.getInstance().guestLoginUrl;
        } else {
            url = "https://app-backend.example/api/public/api/doLoginForGuest";
        }
        AdsRequest request = new AdsRequest(url, "{}", LoginResponse2.class, null,
                new LoginSuccessListener(this), new LoginErrorListener(this));

        // Sent only while the activity is valid and the fragment is added; otherwise the request
        // is built but never queued.
        if (AppUtils3.isActivityValid(activity) && isAdded()) {
            request.setShouldCache(false);
            // 60,000 ms timeout, one retry and a backoff multiplier of 1.0. Volley adds timeout
            // times multiplier on each retry, so the retry waits up to 120,000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(60_000, 1, 1.0f));
            TypedHolder.getInstance(activity.getApplicationContext()).addRequest(request);
        }
    }

    /**
     * Fetches the image list for ShapeCropManager.patternCatId and reports the outcome to
     * ImageListResponseListener or RequestErrorListener.
     */
    public final void loadImages() {
        if (progressText != null) {
            progressText.setVisibility(View.VISIBLE);
        }
        String token = ShapeCropManager.getInstance().sessionToken;
        // Without an access token, log in as guest first
        if (token == null || token.length() == 0) {
            requestGuestToken();
            return;
        }
        CatalogInfo2 catalogRequest = new CatalogInfo2();
        catalogRequest.setCatalogId(ShapeCropManager.getInstance().patternCatId);
        if (gson == null) {
            gson = new Gson();
        }
        // Serialized once and used both as the body and as the request_json parameter.
        String requestJson = gson.toJson(catalogRequest, CatalogInfo2.class);
        String url = null;
        if (ShapeCropManager.getInstance().imagesUrl != null && !ShapeCropManager.getInstance().imagesUrl.isEmpty()) {
            url = ShapeCropManager.getInstance().imagesUrl;
        } else {
            url = "https://app-backend.example/api/public/api/getImagesByCatalogId";
        }
        HashMap headers = new HashMap();
        // The session token travels as a Bearer Authorization header.
        headers.put("Authorization", "Bearer " + token);
        AdsRequest request = new AdsRequest(url, requestJson, DataResponse.class, headers,
                new ImageListResponseListener(this), new RequestErrorListener(this));

        // This path checks only the activity, not whether the fragment is added.
        if (AppUtils3.isActivityValid(activity)) {
            request.addParam("api_name", url);
            request.addParam("request_json", requestJson);
            // Caching stays on, but the entry for this request's key is soft-expired first
            // (fullExpire false). Volley may therefore deliver the stored response and still
            // refresh it from the network.
            request.setShouldCache(true);
            Cache cache = TypedHolder.getInstance(activity.getApplicationContext()).getRequestQueue().getCache();
            cache.invalidate(request.getCacheKey(), false);
            request.setRetryPolicy(new DefaultRetryPolicy(60_000, 1, 1.0f));
            TypedHolder.getInstance(activity.getApplicationContext()).addRequest(request);
        }
    }

    /**
     * Hides the error view, the empty view and the progress bar, but only when all three are
     * bound.
     */
    public final void hideAllViews() {
        if (errorView != null && progressBar != null && emptyView != null) {
            errorView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Detaches the adapter from the RecyclerView before dropping the view references, so the list
     * no longer holds the adapter.
     */
    public final void releaseViews() {
        if (patternList != null) {
            patternList.setAdapter(null);
            patternList = null;
        }
        if (emptyView != null) {
            emptyView = null;
        }
        if (errorView != null) {
            errorView = null;
        }
        if (progressBar != null) {
            progressBar = null;
        }

        if (progressText != null) {
            progressText = null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; the cast throws ClassCastException otherwise.
        activity = (Activity) context;
    }

    @Override
    public final void onClick(View view) {
        // Only a tap on the error view does anything: it shows the progress bar and reloads.
        if (view.getId() == ViewIds3.errorView) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            loadImages();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // progressBar is bound in onViewCreated rather than here, so until then showErrorView and
        // hideAllViews do nothing.
        View view = inflater.inflate(LayoutIds.ob_cs_fragment_image_back, container, false);
        errorView = view.findViewById(ViewIds3.errorView);
        emptyView = view.findViewById(ViewIds3.emptyView);
        patternList = view.findViewById(ViewIds3.patternList);
        progressText = view.findViewById(ViewIds3.txtProgressIndicator);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        clearState();
        releaseViews();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        clearState();
        releaseViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView labelTitle = view.findViewById(ViewIds3.labelError);
        progressBar = view.findViewById(ViewIds3.errorProgressBar);
        if (labelTitle != null) {
            // Fills the error format string with the app name.
            String error = String.format(getString(StringIds3.ob_cs_err_error_list), getString(StringIds3.app_name));
            labelTitle.setText(error);
        }
        if (errorView != null) {
            errorView.setOnClickListener(this);
        }
        if (patternList != null) {
            // The adapter is built only when the activity is valid; loadImages still runs either
            // way.
            if (AppUtils3.isActivityValid(activity)) {
                patternList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                ImageLoader imageLoader = new ImageLoader(activity);
                ArrayList items = this.items;
                CatalogSource catalogSource = this.catalogSource;
                // The adapter receives this.items and this.catalogSource as they stand at this
                // point.
                adapter = new CatalogAdapter(imageLoader, items, catalogSource);
                adapter.getPosition(AppUtils.savedImageUrl);
                patternList.setAdapter(adapter);
            }
        }
        loadImages();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, scrolls to the position the adapter reports for
        // AppUtils.savedImageUrl and redraws the list.
        if (isVisibleToUser) {
            this.userVisible = true;
            if (adapter != null && patternList != null) {
                int selectedPos = adapter.getPosition(AppUtils.savedImageUrl);
                patternList.scrollToPosition(selectedPos);
                adapter.notifyDataSetChanged();
            }
        } else {
            this.userVisible = false;
        }
    }
}
