/*
 * Shows the pages carried as JSON in the "multiple_page_json_obj" entry of the "bundle" extra, as
 * a ViewPager2 inside a ZoomLayout plus a horizontal thumbnail strip that snaps one item at a
 * time. onCreate parses the JSON into imageList, which is handed to both the page adapter and the
 * thumbnail adapter. Pressing a zoom button records the button's id and posts touchRunnable at
 * once, and releasing it clears the handler's queue. Choosing a thumbnail resets the zoom to 1 and
 * moves both the pager and the strip to that index. Banner ads show only for non-premium users in
 * orientation 1.
 */
package com.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.viewpager2.widget.ViewPager2;

import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ui.view.zoomview.ZoomLayout;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AdPosition;
import unnamed.AutoHideTask;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BitmapUtils;
import unnamed.PageSmoothScroller;
import unnamed.ClickDispatcher;
import unnamed.DividerDecoration;
import androidx.recyclerview.widget.PagerSnapHelper;
import unnamed.ImageLoader;
import unnamed.ItemClickListener;
import unnamed.JsonListObj;
import unnamed.LinkTypeAdapter;
import unnamed.MultiTypeHolder;
import androidx.recyclerview.widget.OrientationHelper;
import unnamed.PageChangeCallback;
import unnamed.PreviewAdapter;
import unnamed.PrefsManager2;
import androidx.recyclerview.widget.SnapHelper;
import unnamed.TouchAction;
import unnamed.DepthPageTransformer;
import unnamed.ZoomChangeListener;
import unnamed.ZoomHelper;
import unnamed.ZoomTouchListener;

public class FullScreenActivity extends AppCompatActivity implements ItemClickListener, View.OnTouchListener {

    public  ImageView zoomOutButton;
    public  ImageView zoomInButton;
    public  ZoomLayout zoomLayout;
    public  Handler handler;
    public  AutoHideTask touchRunnable;
    /**
     * Id of the zoom button most recently pressed, stored on ACTION_DOWN before touchRunnable is
     * posted.
     */
    public  int touchedViewId = 0;
    /**
     * From the "orientation" extra, defaulting to 1 when the intent lacks it; only 1 loads the
     * banner.
     */
    public int orientation;
    public  String multiPageJson;
    public  float touchX, touchY;
    public  int touchSlop;

    public  JsonListObj pageData = null;
    public ImageView btnClose;
    /**
     * Final, so the same list object is given to both adapters in onCreate.
     */
    public  final ArrayList imageList = new ArrayList<>();
    public  LinkTypeAdapter imageAdapter;
    public  ViewPager2 imageViewPager;


    public  RecyclerView previewRecycler;
    public  LinearLayoutManager previewLayoutManager;

    /**
     * Replaced in onCreate by the values BitmapUtils reports for this activity.
     */
    public  float screenWidth = 1f;
    public  float screenHeight = 0;
    public  FrameLayout bannerAdView;
    public Gson gson;
    public static String logTag = "FullScreenActivity";

    public PreviewAdapter previewAdapter;
    public LinearLayout rootView;

    public long lastTouchTime = 0;
    /**
     * 500 until onCreate copies the ZoomLayout's own duration.
     */
    public int zoomAnimationDuration = 500;


    /**
     * Signed distance from the child's center to the container's center: the child center is its
     * decorated start plus half its decorated size, and the container center is paddingLeft plus
     * half the total space when clipping to padding, else half the width. For example, start 300
     * and size 200 give 400, a 600 wide unclipped container gives 300, and the result is 100; a
     * positive value means the child lies past the center. Integer division truncates odd sizes.
     */
    public static int distanceToCenter(RecyclerView.LayoutManager manager, View view, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(view) + (helper.getDecoratedMeasurement(view) / 2);
        RecyclerView.LayoutManager helperManager = manager;
        int containerCenter;

        if (manager.getClipToPadding()) {
            containerCenter = helperManager.getPaddingLeft() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helperManager.getWidth() / 2;
        }

        return childCenter - containerCenter;
    }

    /**
     * Does nothing for a negative position or before the thumbnail strip and its layout manager
     * exist; otherwise a PageSmoothScroller animates the strip to the target.
     */
    public final void smoothScrollToPosition(int targetPosition) {
        if (previewLayoutManager == null || targetPosition < 0) {
            return;
        }

        if (previewRecycler == null || targetPosition < 0) {
            return;
        }

        LinearSmoothScroller smoothScroller = new PageSmoothScroller(this, previewRecycler.getContext(), previewLayoutManager, 1);
        smoothScroller.setTargetPosition(targetPosition);
        previewLayoutManager.startSmoothScroll(smoothScroller);
    }



    /**
     * Order matters: the JSON is parsed into imageList before the adapters are built, and
     * zoomLayout's listeners and duration are read only after it is found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_new);
        rootView = findViewById(R.id.rootView);
        touchSlop = ViewConfiguration.get(FullScreenActivity.this).getScaledTouchSlop();
        btnClose = findViewById(R.id.btnClose);
        imageViewPager = findViewById(R.id.imgPreviewViewpager);
        previewRecycler = findViewById(R.id.previewImgRecycler);
         screenWidth = BitmapUtils.getScreenWidth(this);
        screenHeight = BitmapUtils.getScreenHeight(this);
        zoomOutButton = findViewById(R.id.btnCanvasZoomOut);
        zoomInButton = findViewById(R.id.btnCanvasZoomIn);
        zoomLayout = findViewById(R.id.zoomCanvasLay);
        handler = new Handler();

        Intent intent = getIntent();



        if (intent != null) {
            orientation = intent.getIntExtra("orientation", 1);

            Bundle bundle = intent.getBundleExtra("bundle");

            if (bundle != null) {
                multiPageJson = bundle.getString("multiple_page_json_obj");
            }
        }

        if (multiPageJson != null && !multiPageJson.isEmpty()) {
            if (gson == null) {
                // Created only when there is JSON to read, so gson stays null otherwise.
                gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
            }

            pageData = gson.fromJson(multiPageJson, JsonListObj.class);
        }

        // A missing bundle, empty JSON or a null list leaves imageList empty, and both adapters
        // then start without pages.
        if (pageData != null && pageData.getJsonListObjArrayList() != null && imageList != null) {
            imageList.addAll(pageData.getJsonListObjArrayList());
        }

        bannerAdView = findViewById(R.id.bannerAdView);

        if (!PrefsManager2.getInstance().isPremium()) {
            // For non-premium users orientation 1, also the default, gets the top banner and any
            // other value hides the banner view; premium users are handled in onResume.
            if (orientation == 1) {
                if (bannerAdView != null) {
                    AdManager.getInstance().loadBanner(bannerAdView, this, AdPosition.TOP);
                }
            } else {
                if (bannerAdView != null) {
                    bannerAdView.setVisibility(View.GONE);
                }
            }
       }

        if (zoomInButton != null) {
            zoomInButton.setOnTouchListener(this);
        }

        if (zoomOutButton != null) {
            zoomOutButton.setOnTouchListener(this);
        }

        touchRunnable = new AutoHideTask(this, 26);

        // Buttons start dimmed at alpha 128 when zoom already sits at its limit and at 255
        // otherwise; e.g. current zoom 1 with minimum 1 dims zoom-out. The fallbacks 1, 4 and 1
        // apply only without a zoomLayout.
        if (zoomInButton != null) {
            float currentZoom = zoomLayout != null ? zoomLayout.getCurrentZoom() : 1f;
            float maxZoom = zoomLayout != null ? zoomLayout.getMaxZoom() : 4f;
            zoomInButton.setImageAlpha(currentZoom >= maxZoom ? 128 : 255);
        }

        if (zoomOutButton != null) {
            float currentZoom = zoomLayout != null ? zoomLayout.getCurrentZoom() : 1f;
            float minZoom = zoomLayout != null ? zoomLayout.getMinZoom() : 1f;
            zoomOutButton.setImageAlpha(currentZoom <= minZoom ? 128 : 255);
        }

        btnClose.setOnClickListener(new ClickDispatcher(this, 11));
        previewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        previewRecycler.setLayoutManager(previewLayoutManager);
        // PagerSnapHelper makes a fling stop with one thumbnail snapped into place.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(previewRecycler);
        previewRecycler.setOnFlingListener(snapHelper);

        previewRecycler.addItemDecoration(new DividerDecoration(this, 2));

        // One ZoomHelper is shared by the pager's touch listener and the zoom layout's touch
        // wrapper.
        ZoomHelper touchHandler = new ZoomHelper(this, 1);

        if (imageViewPager != null) {
            imageViewPager.setOnTouchListener(new TouchAction(touchHandler, 0));
        }

        if (zoomLayout != null) {
            zoomAnimationDuration = zoomLayout.getZoomAnimationDuration();
            zoomLayout.setSetOnTouchLayout(new MultiTypeHolder(this, 13, touchHandler, false));

            ZoomChangeListener zoomChangeListener = new ZoomChangeListener();
            // The listener lists on ZoomLayout may be null, so each is created before the first
            // add.
            if (zoomLayout.zoomListeners == null) {
                zoomLayout.zoomListeners = new ArrayList<>();
            }
            zoomLayout.zoomListeners.add(zoomChangeListener);

            ZoomTouchListener zoomTouchListener = new ZoomTouchListener(FullScreenActivity.this, 0);
            if (zoomLayout.touchListeners == null) {
                zoomLayout.touchListeners = new ArrayList<>();
            }
            zoomLayout.touchListeners.add(zoomTouchListener);
        }

        if (imageViewPager != null) {
            imageAdapter = new LinkTypeAdapter(FullScreenActivity.this, new ImageLoader(FullScreenActivity.this), imageList);

            // A failure while wiring the pager is only printed, so the thumbnail strip below is
            // still set up.
            try {
                if (imageViewPager != null) {
                    imageViewPager.setAdapter(imageAdapter);
                    imageViewPager.setPageTransformer(new DepthPageTransformer(FullScreenActivity.this));
                    imageViewPager.registerOnPageChangeCallback(new PageChangeCallback(FullScreenActivity.this, 3));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }




        if (previewRecycler != null) {
            previewAdapter = new PreviewAdapter(new ImageLoader(FullScreenActivity.this), FullScreenActivity.this, previewRecycler, imageList);
            // Thumbnail clicks come back to this activity through itemClickListener.
            previewAdapter.itemClickListener = FullScreenActivity.this;
            previewRecycler.setAdapter(previewAdapter);
        }
    }

    /**
     * Drops view references and cancels touchRunnable; the handler and runnable are cleared only
     * when both exist.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (btnClose != null) {
            btnClose.setOnClickListener(null);
            btnClose = null;
        }

        if (zoomOutButton != null) {
            zoomOutButton = null;
        }

        if (zoomInButton != null) {
            zoomInButton = null;
        }



        if (rootView != null) {
            rootView.removeAllViews();
            rootView = null;
        }

        if (logTag != null) {
            logTag = null;
        }

        if (orientation != 0) {
            orientation = 0;
        }

        if (bannerAdView != null) {
            bannerAdView = null;
        }

        if (handler != null && touchRunnable != null) {
            handler.removeCallbacks(touchRunnable);
            handler = null;
            touchRunnable = null;
        }}

    @Override
    public final void onItemClick(int position, Object obj) {

    }

    @Override
    public final void onItemClick(View view, int position) {

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Premium users lose the banner on every resume and pause; for others its state is left as
        // onCreate set it.
        if (PrefsManager2.getInstance().isPremium()) {
            if (bannerAdView != null) {
                bannerAdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (PrefsManager2.getInstance().isPremium()) {
            if (bannerAdView != null) {
                bannerAdView.setVisibility(View.GONE);
            }
          }}

    /**
     * Always returns true, consuming every event on the zoom buttons so their own click handling
     * never runs. ACTION_DOWN clears everything queued on the handler and posts touchRunnable with
     * no delay; ACTION_UP clears the queue again, and other actions leave it alone.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchedViewId = v.getId();

                if (handler != null && touchRunnable != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(touchRunnable, 0);
                }

                break;

            case MotionEvent.ACTION_UP:

                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                break;
        }

        return true;
    }

    /**
     * Here the first argument is a page index: zoom is reset to 1, then pager and strip move only
     * when the index is below the adapter's list size; with 5 pages, index 5 is ignored after the
     * reset.
     */
    @Override
    public final void onItemClick(int type, String obj) {
        if (zoomLayout != null) {
            zoomLayout.setScale(1f);
        }

        if (imageViewPager != null && imageAdapter != null && ((ArrayList) imageAdapter.dataList).size() > type) {
            imageViewPager.setCurrentItem(type);
            smoothScrollToPosition(type);
        }
    }

    @Override
    public final void onItemChecked(int position, Boolean isChecked) {

    }
}
