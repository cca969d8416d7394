/*
 * Shows a card's pages in a swipeable pager with a thumbnail strip, shares the saved preview
 * images, and prepares the card for the full editor. Pressing Edit picks one of three routes:
 * offline and re-edited cards arrive as page JSON in the intent, while a fresh card is fetched
 * from the server first. Fonts and image assets are then resolved, downloaded into local folders,
 * and counted through shared counters until every result is in. A fresh card is then stored in the
 * content provider and handed to EditorActivity in a bundle. Any failure along the way leads to
 * showEditState, which is the retry state.
 */
package com.ui.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.DefaultRetryPolicy;
import com.bg.resumemaker.R;
import com.core.database.providers.BusinessCardContentProvider;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ui.BusinessCardApplication;
import com.ui.view.fab.FloatingActionButton;
import com.ui.view.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCallback;
import unnamed.ActivityStateUtils;
import unnamed.AdsRequest;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.AutoHideTask;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BitmapSaver;
import unnamed.BitmapUtils;
import unnamed.CardDao;
import unnamed.CardData;
import unnamed.CardErrorListener;
import unnamed.CardQueryHelper;
import unnamed.CardResponse;
import unnamed.CardSuccessListener;
import unnamed.CatalogInfo;
import unnamed.ChoiceDialog;
import unnamed.Constants;
import unnamed.DebugLog;
import unnamed.DefaultEncoder;
import unnamed.DepthPageTransformer;
import unnamed.DividerDecoration;
import unnamed.DownloadTask;
import unnamed.EditorCallback;
import unnamed.ErrorCallback;
import unnamed.FamilyListResponse;
import unnamed.FileUtils;
import unnamed.FontConfig;
import unnamed.FontFamily;
import unnamed.FontItem;
import unnamed.ImageLoader;
import unnamed.ImageStickerJson;
import unnamed.ItemClickListener;
import unnamed.JsonListObj;
import unnamed.LinkTypeAdapter;
import unnamed.LoadPriority;
import unnamed.MultiTypeHolder;
import androidx.recyclerview.widget.OrientationHelper;
import unnamed.PageChangeCallback;
import unnamed.PageSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import unnamed.PrefsManager;
import unnamed.PreviewAdapter;
import androidx.recyclerview.widget.SnapHelper;
import unnamed.PrefsManager2;
import unnamed.StickerItem2;
import unnamed.StringUtils;
import unnamed.SuccessCallback;
import unnamed.TextLayerData;
import unnamed.TokenErrorListener;
import unnamed.TokenResponse;
import unnamed.TokenSuccessListener;
import unnamed.TypedHolder;

public class EditActivity extends AppCompatActivity
        implements View.OnClickListener, EditorCallback, ItemClickListener {

    public static final int DEFAULT_STATE = 0;
    public ViewPager2 viewPager;
    public LinkTypeAdapter pagerAdapter;
    public String sourceText = "";
    /**
     * Filled in onCreate from BitmapUtils. The initial 1.0f and 0.0f only hold until then.
     */
    public float screenWidth = 1.0f, screenHeight = 0.0f;
    /**
     * Read from the intent extra "is_come_from_my_design" and forwarded unchanged to
     * EditorActivity.
     */
    public boolean cameFromMyDesign;
    /**
     * A JSON object whose members are single pages keyed by name. It is read only for a fresh
     * card, together with imageSequence, which gives the page order.
     */
    public String multipleImagesJson = "";
    /**
     * Key order for multipleImagesJson, taken from the intent. It may be null when the extra is
     * absent, and onCreate checks for that before iterating.
     */
    public ArrayList imageSequence = new ArrayList<>();
    /**
     * The CardData pages being shown. The pager adapter, the preview adapter, share-path building,
     * asset collection and launchEditor all use this same list, so replacing it after onCreate
     * would leave the adapters on the old list.
     */
    public ArrayList cardPages = new ArrayList<>();
    public PreviewAdapter previewAdapter;
    public RecyclerView previewRecycler;
    public LinearLayoutManager previewLayoutManager;
    public TextView textShareView, loadingLabel;
    public ImageView closeImage;
    public LinearLayout retryLayout, loadingLayout, editLayout;
    public ProgressBar progressBar;

    public View disableView;
    public FloatingActionMenu shareMenu;
    public FloatingActionButton facebookButton, whatsappButton, instaButton, shareButton;
    /**
     * The page holder that is serialized with getGson() into the database and sent to
     * EditorActivity. onCreate starts it as an empty JsonListObj, so it is non-null unless parsing
     * replaces it.
     */
    public JsonListObj multiPageData;
    public String jsonObj;
    /**
     * Server id of the card template, from the "json_id" extra (default 0). It is sent in the card
     * request and written into font error logs.
     */
    public int jsonId;
    public String multiplePageJson, sampleImgUrl;
    /**
     * offlineFlag is 1 only for offline cards. reEditId is -1 when the card has no database row
     * yet; launchEditor stores the new row id into it after inserting.
     */
    public int offlineFlag, reEditId;
    public CardDao cardStore;
    public CardQueryHelper cardRepository;
    public Gson gson;
    public ImageLoader imageLoader;
    public FileUtils fileManager;
    public AnalyticsTracker analyticsLogger;
    public String basePath = "";
    /**
     * One share path per page that has a saved file or a sample image, in page order. Pages with
     * neither are left out, so its size can be smaller than cardPages.
     */
    public final ArrayList sharePaths = new ArrayList<>();
    /**
     * Asset names or URIs collected for the current download round. It is cleared at the start of
     * every round, and its size becomes totalAssetCount.
     */
    public ArrayList assetUrls = new ArrayList<>();
    /** Local paths of the assets downloaded for this card. */
    public final ArrayList downloadedPaths = new ArrayList<>();
    /**
     * totalAssetCount is the size of the current round. doneDownloadCount counts successes seen by
     * onDownloadFinished, and preparedCount counts successes seen by prepareImageAssets.
     */
    public int totalAssetCount = 0, doneDownloadCount = 0, preparedCount = 0;
    /**
     * Results of any outcome in the current round: finishedCount for onDownloadFinished,
     * processedCount for prepareImageAssets. Each is compared with totalAssetCount to find out
     * when every result has arrived.
     */
    public int processedCount = 0, finishedCount = 0;
    /**
     * Set only on the server-fetch route of startEdit and passed to the editor as "is_fresh_card".
     */
    public boolean freshCard = false;
    /**
     * While true, downloadFontsAndAssets skips the font download step and goes straight to the
     * asset step. onFontError raises it only around its own call.
     */
    private boolean fontsReady = false;
    /**
     * The endless wobble on the share menu button, kept so onDestroy can stop it.
     */
    private YoYo.YoYoString shareWobble;

    /**
     * Counts one asset result. On success doneDownloadCount is raised, and when it equals
     * totalAssetCount the editor is launched. For example, with 3 assets the third success calls
     * launchEditor. Every call, success or not, also raises finishedCount for the retry check
     * below.
     */
    public static void onDownloadFinished(EditActivity activity, boolean status) {
        if (status) {
            int done = ++activity.doneDownloadCount;
            if (activity.totalAssetCount == done) {
                activity.launchEditor();
            }
        }
        int finished = ++activity.finishedCount;
        int total = activity.totalAssetCount;
        // Once every result is in but fewer than all succeeded (for example 5 finished and 4
        // succeeded), the screen drops back to the retry state. Because it needs total !=
        // doneDownloadCount, this never fires after launchEditor has run.
        if (finished == total && total != activity.doneDownloadCount) {
            activity.showEditState();
        }
    }

    /**
     * Returns how far the view's center lies from the layout's reference center, in pixels along
     * the helper's axis. For example, a start of 100 and a measurement of 200 give a center of
     * 200. With padding-left 20 and total space 400 the reference is 220, so the result is -20,
     * meaning the view sits 20 px before center.
     */
    public static int calculateCenterOffset(RecyclerView.LayoutManager manager, View targetView, OrientationHelper helper) {
        int start = helper.getDecoratedStart(targetView);
        int center = start + (helper.getDecoratedMeasurement(targetView) / 2);
        int referenceCenterInLayout;
        boolean clipToPadding = manager.getClipToPadding();
        RecyclerView.LayoutManager layoutManager = manager;
        // With clipToPadding the center is taken inside the padded area, starting from the left
        // padding. Otherwise it is half of the full width.
        if (clipToPadding) {
            int layoutStart = layoutManager.getPaddingLeft();
            referenceCenterInLayout = layoutStart + (helper.getTotalSpace() / 2);
        } else {
            referenceCenterInLayout = layoutManager.getWidth() / 2;
        }
        return center - referenceCenterInLayout;
    }

    /**
     * Requests a token by POSTing an empty JSON body to TOKEN_URL. The success listener is handed
     * jsonIdNew so the card id is not lost. Any throwable while building or queueing the request
     * is printed and dropped.
     */
    public final void fetchPublicJson(int jsonIdNew) {
        try {
            String url = Constants.TOKEN_URL;
            AdsRequest request = new AdsRequest(url, "{}", TokenResponse.class, null, new TokenSuccessListener(this, jsonIdNew), new TokenErrorListener(this));
            // A request is only queued while the activity is alive. Otherwise it is built and
            // silently discarded, and the screen stays in its current state.
            if (ActivityStateUtils.isActivityAlive(this)) {
                request.setShouldCache(false);
                // Volley retry policy: the configured timeout, one retry, and a backoff multiplier
                // of 1.0, so the retry uses the same timeout.
                request.setRetryPolicy(new DefaultRetryPolicy(Constants.REQUEST_TIMEOUT.intValue(), 1, 1.0f));
                TypedHolder.getInstance(getApplicationContext()).addRequest(request);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final Gson getGson() {
        Gson gson1 = gson;
        if (gson1 == null) {
            gson1 = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
            gson = gson1;
        }
        return gson1;
    }

    /**
     * Uses the stored token when there is one. The body is a CatalogInfo holding the card id and a
     * cache flag (1 when caching is enabled in prefs, else 0), sent with a Bearer header. A null
     * or empty token goes to fetchPublicJson instead.
     */
    public final void fetchCardJson(int jsonIdNew) {
        String token = PrefsManager2.getInstance().getToken();
        if (token != null && token.length() != 0) {
            CatalogInfo data = new CatalogInfo();
            data.setJsonId(jsonIdNew);
            data.setIsCacheEnable(PrefsManager2.getInstance().isCacheEnabled() ? 1 : 0);
            String str = getGson().toJson(data, CatalogInfo.class);
            HashMap headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + token);
            String url = Constants.CARD_JSON_URL;
            // The error listener also receives jsonIdNew, so a failed card request can still be
            // tied to the card id.
            AdsRequest request = new AdsRequest(url, str, CardResponse.class, headers, new CardSuccessListener(this), new CardErrorListener(this, jsonIdNew));
            if (ActivityStateUtils.isActivityAlive(this)) {
                request.setShouldCache(false);
                request.setRetryPolicy(new DefaultRetryPolicy(Constants.REQUEST_TIMEOUT.intValue(), 1, 1.0f));
                TypedHolder.getInstance(this).addRequest(request);
            }
        } else {
            fetchPublicJson(jsonIdNew);
        }
    }

    /**
     * Only the exact value 1 counts as offline. Any other value from the "is_offline" extra,
     * including the default 0, is treated as online.
     */
    public final boolean isOfflineCard() {
        return offlineFlag == 1;
    }

    /**
     * Handles the end of font loading. An empty fontUrl means no font URL failed. A non-empty fontUrl is
     * the missing font's URL and is logged as an exception together with jsonId.
     */
    public final void onFontError(String fontUrl) {
        if (ActivityStateUtils.isActivityAlive(this)) {
            if (!fontUrl.isEmpty()) {
                String msg = "Font Not Found : Json_id : " + jsonId + " URL : " + fontUrl;
                ActivityStateUtils.logException(new Throwable(msg));
                // When a font is missing, both branches end in showEditState, so the user gets the
                // retry button whether or not jsonId is 0.
                if (jsonId == 0) {
                    FontConfig fontConfig = FontConfig.getInstance();
                    fontConfig.getClass();
                    // Reads the cached font catalog JSON from prefs and parses it with
                    // FontConfig's own Gson into the family list.
                    String catalogJson = PrefsManager.getInstance().getRawJson();
                    FamilyListResponse familyList = fontConfig.getGson().fromJson(catalogJson, FamilyListResponse.class);
                    ArrayList fontFamily = new ArrayList();
                    if (familyList != null && familyList.getData() != null) {
                        if (familyList.getData().getFontFamily() != null && StringUtils.fontFamilySize(familyList) > 0) {
                            fontFamily.addAll(familyList.getData().getFontFamily());
                        }
                    }
                    fontFamily = new ArrayList();
                    showEditState();
                } else if (ActivityStateUtils.isActivityAlive(this)) {
                    showEditState();
                }
            } else if (ActivityStateUtils.isActivityAlive(this)) {
                // An empty fontUrl means fonts are done. fontsReady is raised only for this one
                // call, so downloadFontsAndAssets passes over its font step into asset collection.
                // It is lowered right after the call returns, so the next Edit press checks fonts
                // again.
                fontsReady = true;
                downloadFontsAndAssets();
                fontsReady = false;
            }
        }
    }

    /**
     * Final step of the edit flow. It only acts when the activity is alive and its views still
     * exist, which onDestroy nulls. It hides the loading and retry views, saves a fresh online
     * card, opens EditorActivity with the pages, and finishes this screen. Nothing happens beyond
     * hiding the views when cardPages is empty.
     */
    public final void launchEditor() {
        if (ActivityStateUtils.isActivityAlive(this) && disableView != null && retryLayout != null && editLayout != null) {
            progressBar.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            disableView.setVisibility(View.GONE);
            retryLayout.setVisibility(View.GONE);
            if (multiPageData != null && cardPages != null && cardPages.size() > 0) {
                // The pages, whose asset fields may have been rewritten to local URIs, are put
                // back into multiPageData before it is serialized, so the stored and forwarded
                // JSON matches what was prepared.
                multiPageData.setJsonListObjArrayList(cardPages);
                Log.e("EditActivity", "startParseJsonProcess: isOfflineCard " + isOfflineCard());
                Log.e("EditActivity", "startParseJsonProcess: isFromMyDesign " + (reEditId != -1));
                // Only a card that is online and has no row yet is inserted. Offline and re-edited
                // cards skip the database write here; re-edited rows are updated in
                // downloadFontsAndAssets instead.
                if (!isOfflineCard() && reEditId == -1) {
                    CardQueryHelper qh = cardRepository;
                    if (qh != null && multiPageData != null) {
                        Log.e("EditActivity", "addToMyDesign:multiPageJsonList " + multiPageData.getJsonListObjArrayList());
                        Log.e("EditActivity", "addToMyDesign:multiPageJsonList " + reEditId);
                        if (reEditId != -1) {
                            if (qh.exists(BusinessCardContentProvider.CONTENT_URI, "id", reEditId)) {
                                CardDao cardStore2 = cardStore;
                                String cardJson = getGson().toJson(multiPageData, JsonListObj.class);
                                cardStore2.updateJson(reEditId, cardJson);
                            } else {
                                CardDao cardStore3 = cardStore;
                                String cardJson = getGson().toJson(multiPageData, JsonListObj.class);
                                int nextRowId = Integer.valueOf(cardStore3.insertJson(cardJson));
                                reEditId = nextRowId;
                            }
                        } else {
                            // The whole page holder is stored as JSON. The value returned by
                            // insertJson becomes reEditId, so the editor receives the id of the
                            // row it can update later.
                            CardDao cardStore4 = cardStore;
                            String cardJson = getGson().toJson(multiPageData, JsonListObj.class);
                            int nextRowId2 = Integer.valueOf(cardStore4.insertJson(cardJson));
                            reEditId = nextRowId2;
                        }
                    }
                }
                JsonListObj data = multiPageData;
                if (data != null && data.getJsonListObjArrayList() != null && data.getJsonListObjArrayList().size() > 0) {
                    CardData jsonInfo = (CardData) data.getJsonListObjArrayList().get(0);
                    // Orientation comes from Constants, not from the "orientation" intent extra
                    // read in onCreate.
                    int orientation = Constants.ORIENTATION;
                    Intent intent = new Intent(this, EditorActivity.class);
                    Bundle extras = new Bundle();
                    extras.putBoolean("is_come_from_my_design", cameFromMyDesign);
                    extras.putInt("orientation", orientation);
                    extras.putInt("re_edit_id", reEditId);
                    extras.putBoolean("is_fresh_card", freshCard);
                    // The holder travels as a Serializable inside the nested "bundle" extra.
                    // EditorActivity must read it under the same keys.
                    extras.putSerializable("multiple_page_json_obj", data);
                    intent.putExtra("bundle", extras);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so leaving the editor
                    // does not return here.
                    finish();
                }
                // Disabling Edit blocks a second tap from starting another launch. A task is then
                // posted to this thread's looper to run 500 ms later.
                editLayout.setEnabled(false);
                new Handler().postDelayed(new AutoHideTask(this, 17), 500);
                if (analyticsLogger != null) {
                    Bundle bundal = new Bundle();
                    bundal.putString("source", EditActivity.class.getName());
                    analyticsLogger.trackEvent(bundal, "btnEdit");
                }
            }
        }
    }

    /**
     * Smooth-scrolls the thumbnail strip to the given page. Negative positions are ignored, and so
     * is any call before onCreate has created previewLayoutManager.
     */
    public final void scrollToPage(int position) {
        LinearLayoutManager lm = previewLayoutManager;
        if (lm != null) {
            if (position >= 0) {
                View recyclerView = previewRecycler;
                if (recyclerView != null && position >= 0) {
                    RecyclerView.SmoothScroller linearSmoothScroller = new PageSmoothScroller(this, recyclerView.getContext(), lm, 0);
                    linearSmoothScroller.setTargetPosition(position);
                    lm.startSmoothScroll(linearSmoothScroller);
                }
            }
        }
    }

    /**
     * Shares only the first page's saved file. Nothing happens when there are no pages or the
     * first page has no saved path. packageName is passed through to ActivityStateUtils.shareFile;
     * btnShare passes an empty string.
     */
    public final void shareSavedFile(String packageName) {
        if (cardPages != null && cardPages.size() > 0) {
            CardData jsonInfo = (CardData) cardPages.get(0);
            if (jsonInfo != null) {
                String pathFile = jsonInfo.getSaveFilePath();
                if (pathFile != null && !pathFile.isEmpty()) {
                    ActivityStateUtils.shareFile(this, pathFile, packageName);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every share button logs an analytics event first. When exportType is 1, btnShare, btnWP and
     * the text share use the first page's saved file; otherwise they share sharePaths, as one
     * image or as many. btnInsta and btnFB always use sharePaths, but onCreate hides them for
     * exportType 1. An empty sharePaths shows the "Share unavailable" dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.btnShare: {
                if (analyticsLogger != null) {
                    Bundle bundal = new Bundle();
                    bundal.putString("source", EditActivity.class.getName());
                    analyticsLogger.trackEvent(bundal, "btnShare");
                }
                JsonListObj data = multiPageData;
                if (data != null && data.getExportType().intValue() == 1) {
                    shareSavedFile("");
                    break;
                } else if (sharePaths != null && sharePaths.size() > 0) {
                    if (sharePaths.size() == 1) {
                        ActivityStateUtils.shareImage(EditActivity.this, (String) sharePaths.get(0), "");
                        break;
                    } else {
                        ActivityStateUtils.shareMultipleImages(EditActivity.this, sharePaths, "");
                        break;
                    }
                } else {
                    showShareUnavailableDialog();
                    break;
                }
            }
            case R.id.btnInsta:
                if (analyticsLogger != null) {
                    Bundle bundal = new Bundle();
                    bundal.putString("source", EditActivity.class.getName());
                    analyticsLogger.trackEvent(bundal, "btnInsta");
                }
                if (sharePaths != null && sharePaths.size() > 0) {
                    if (sharePaths.size() == 1) {
                        // The fixed package name passed here targets one specific app for the
                        // share.
                        ActivityStateUtils.shareImage(EditActivity.this, (String) sharePaths.get(0), "com.instagram.android");
                        break;
                    } else {
                        ActivityStateUtils.shareMultipleImages(EditActivity.this, sharePaths, "com.instagram.android");
                        break;
                    }
                } else {
                    showShareUnavailableDialog();
                    break;
                }
            case R.id.btnFB:
                if (analyticsLogger != null) {
                    Bundle bundal = new Bundle();
                    bundal.putString("source", EditActivity.class.getName());
                    analyticsLogger.trackEvent(bundal, "btnFB");
                }
                if (sharePaths != null && sharePaths.size() > 0) {
                    if (sharePaths.size() == 1) {
                        ActivityStateUtils.shareImage(EditActivity.this, (String) sharePaths.get(0), "com.facebook.katana");
                        break;
                    } else {
                        ActivityStateUtils.shareMultipleImages(EditActivity.this, sharePaths, "com.facebook.katana");
                        break;
                    }
                } else {
                    showShareUnavailableDialog();
                    break;
                }
            case R.id.btnTextShare:
                FloatingActionMenu fam = shareMenu;
                if (fam != null) {
                    if (analyticsLogger != null) {
                        Bundle bundal = new Bundle();
                        bundal.putString("source", EditActivity.class.getName());
                        analyticsLogger.trackEvent(bundal, "btnTextShare");
                    }
                    // Toggles the menu first, then checks its new state. Sharing runs only when
                    // this tap has closed the menu; a tap that opens it just shows the buttons.
                    fam.toggle(!fam.menuOpened);
                    if (!shareMenu.menuOpened) {
                        JsonListObj data = multiPageData;
                        if (data != null && data.getExportType().intValue() == 1) {
                            shareSavedFile("");
                            break;
                        } else if (sharePaths != null && sharePaths.size() > 0) {
                            if (sharePaths.size() == 1) {
                                ActivityStateUtils.shareImage(EditActivity.this, (String) sharePaths.get(0), "");
                                break;
                            } else {
                                ActivityStateUtils.shareMultipleImages(EditActivity.this, sharePaths, "");
                                break;
                            }
                        } else {
                            showShareUnavailableDialog();
                        }
                    }
                }
                break;
            case R.id.btnWP: {
                if (analyticsLogger != null) {
                    Bundle bundal = new Bundle();
                    bundal.putString("source", EditActivity.class.getName());
                    analyticsLogger.trackEvent(bundal, "btnWP");
                }
                JsonListObj data = multiPageData;
                if (data != null && data.getExportType().intValue() == 1) {
                    shareSavedFile("com.whatsapp");
                } else if (sharePaths != null && sharePaths.size() > 0) {
                    if (sharePaths.size() == 1) {
                        ActivityStateUtils.shareImage(EditActivity.this, (String) sharePaths.get(0), "com.whatsapp");
                    } else {
                        ActivityStateUtils.shareMultipleImages(EditActivity.this, sharePaths, "com.whatsapp");
                    }
                } else {
                    showShareUnavailableDialog();
                }
                break;
            }
            // Retry switches to the loading state and runs the same flow as Edit, from the
            // beginning.
            case R.id.btnReTry:
                showLoadingState();
                startEdit();
                break;
            case R.id.btnClose:
                finish();
                break;
            case R.id.btnEdit:
                startEdit();
                break;
        }
    }

    /**
     * Order matters here. Helpers and the Gson come first, then the layout views, then the intent,
     * which fills cardPages and multiPageData before the adapters are built on them. The preview
     * strip's layout manager and all listeners are attached last. The layout must contain every id
     * looked up, because several of them are used later without null checks.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = new ImageLoader(this);
        fileManager = new FileUtils(this);
        CardQueryHelper queryHelper = new CardQueryHelper();
        queryHelper.contentResolver = getContentResolver();
        cardRepository = queryHelper;
        cardStore = new CardDao(this);
        analyticsLogger = new AnalyticsTracker(this);
        getGson();
        screenWidth = BitmapUtils.getScreenWidth(this);
        screenHeight = BitmapUtils.getScreenHeight(this);
        multiPageData = new JsonListObj();
        // All card assets are downloaded into and read from this folder: the app files directory
        // plus the app name.
        basePath = fileManager.getFilesDirPath() + "/" + BusinessCardApplication.appNameNoSpaces;
        setContentView(R.layout.activity_aspect_edit_card_new_v2);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        loadingLayout = (LinearLayout) findViewById(R.id.btnLoading);
        disableView = findViewById(R.id.layDisableView);
        retryLayout = (LinearLayout) findViewById(R.id.btnReTry);
        closeImage = (ImageView) findViewById(R.id.btnClose);
        editLayout = (LinearLayout) findViewById(R.id.btnEdit);
        loadingLabel = (TextView) findViewById(R.id.txt_edit_loading_label);
        previewRecycler = (RecyclerView) findViewById(R.id.previewImgRecycler);
        textShareView = (TextView) findViewById(R.id.btnTextShare);
        shareMenu = (FloatingActionMenu) findViewById(R.id.btnFabShare);
        facebookButton = (FloatingActionButton) findViewById(R.id.btnFB);
        whatsappButton = (FloatingActionButton) findViewById(R.id.btnWP);
        instaButton = (FloatingActionButton) findViewById(R.id.btnInsta);
        shareButton = (FloatingActionButton) findViewById(R.id.btnShare);
        viewPager = (ViewPager2) findViewById(R.id.viewpager);
        Intent intent = getIntent();
        if (intent != null) {
            jsonObj = intent.getStringExtra("json_obj");
            multiplePageJson = intent.getStringExtra("multiple_page_json_obj");
            String jsonUrl = Constants.ASSET_BASE_URL;
            intent.getIntExtra("orientation", 0);
            jsonId = intent.getIntExtra("json_id", 0);
            offlineFlag = intent.getIntExtra("is_offline", 0);
            sampleImgUrl = intent.getStringExtra("sample_img");
            intent.getFloatExtra("sample_width", 0.0f);
            intent.getFloatExtra("sample_height", 0.0f);
            // -1 marks a card that has no saved row. Any other value means re-editing the row with
            // that id.
            reEditId = intent.getIntExtra("re_edit_id", -1);
            cameFromMyDesign = intent.getBooleanExtra("is_come_from_my_design", false);
            multipleImagesJson = intent.getStringExtra("multiple_images_obj");
            imageSequence = intent.getStringArrayListExtra("multiple_img_sequence");
            // Re-edited cards already have previews, so the share menu is shown and its button
            // wobbles indefinitely.
            if (reEditId != -1) {
                shareMenu.setVisibility(View.VISIBLE);
                textShareView.setVisibility(View.VISIBLE);
                FloatingActionMenu fam = shareMenu;
                fam.getClass();
                try {
                    shareWobble = YoYo.with(Techniques.Wobble).duration(700L).repeat(YoYo.INFINITE).playOn(fam.menuButton);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                shareMenu.setVisibility(View.GONE);
                textShareView.setVisibility(View.GONE);
            }
            // Offline is checked before re-edit, so an offline re-edited card follows the offline
            // branch. Either branch keeps the empty JsonListObj when the JSON is missing or parses
            // to null.
            if (isOfflineCard() && multiplePageJson != null && !multiplePageJson.isEmpty()) {
                JsonListObj data = getGson().fromJson(multiplePageJson, JsonListObj.class);
                if (data != null) {
                    multiPageData = data;
                    multiPageData.toString();
                }
            } else if (reEditId != -1 && multiplePageJson != null && !multiplePageJson.isEmpty()) {
                JsonListObj data2 = getGson().fromJson(multiplePageJson, JsonListObj.class);
                if (data2 != null) {
                    multiPageData = data2;
                    multiPageData.toString();
                }
            }
            Log.e("EditActivity", "onCreate: sample img url sampleImgUrl: " + sampleImgUrl);
            JsonListObj data3 = multiPageData;
            if (isOfflineCard() && data3 != null) {
                if (cardPages != null && data3.getJsonListObjArrayList() != null) {
                    cardPages.clear();
                    cardPages.addAll(multiPageData.getJsonListObjArrayList());
                }
            } else if (reEditId != -1 && data3 != null) {
                if (cardPages != null && data3.getJsonListObjArrayList() != null) {
                    cardPages.clear();
                    cardPages.addAll(multiPageData.getJsonListObjArrayList());
                }
            } else {
                // Fresh card: pages are built from multipleImagesJson in imageSequence order. A
                // missing key throws JSONException, which ends the loop but keeps the pages parsed
                // so far. For example, sequence [a, b, c] with b missing gives only page a.
                ArrayList tempArray = new ArrayList();
                if (!(multipleImagesJson == null || multipleImagesJson.isEmpty())) {
                    if (imageSequence != null && imageSequence.size() > 0) {
                        try {
                            JSONObject jsonArray = new JSONObject(multipleImagesJson);
                            Iterator it = imageSequence.iterator();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                JSONObject obj = jsonArray.getJSONObject(key);
                                CardData jsonInfo = (CardData) getGson().fromJson(obj.toString(), CardData.class);
                                tempArray.add(jsonInfo);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                cardPages = tempArray;
            }
            // Prefers each page's saved file path and falls back to its sample image. For example,
            // pages with (saved, empty), (empty, sample) and (empty, empty) yield two share paths.
            if (cardPages != null && cardPages.size() > 0) {
                if (!(cardPages == null || sharePaths == null)) {
                    sharePaths.clear();
                    if (cardPages != null && cardPages.size() > 0) {
                        sharePaths.clear();
                        Iterator it2 = cardPages.iterator();
                        while (it2.hasNext()) {
                            CardData jsonInfo2 = (CardData) it2.next();
                            if (jsonInfo2 != null) {
                                String tempPath = "";
                                if (jsonInfo2.getSaveFilePath() != null && !jsonInfo2.getSaveFilePath().isEmpty()) {
                                    tempPath += jsonInfo2.getSaveFilePath();
                                } else if (jsonInfo2.getSampleImg() != null && !jsonInfo2.getSampleImg().isEmpty()) {
                                    tempPath += jsonInfo2.getSampleImg();
                                }
                                if (tempPath != null && !tempPath.isEmpty()) {
                                    sharePaths.add(tempPath);
                                }
                            }
                        }
                    }
                }
                if (viewPager != null) {
                    // The pager and the thumbnail adapter share the cardPages list, so their
                    // positions line up one to one, which onItemClick relies on.
                    pagerAdapter = new LinkTypeAdapter(this, new ImageLoader(this), cardPages);
                    try {
                        if (viewPager != null) {
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.setPageTransformer(new DepthPageTransformer(this));
                            if (previewRecycler != null) {
                                previewAdapter = new PreviewAdapter(new ImageLoader(this), this, previewRecycler, cardPages);
                                // Registers this activity as the thumbnail click listener, so a
                                // tap can reach onItemClick(int, String).
                                previewAdapter.itemClickListener = this;
                                previewRecycler.setAdapter(previewAdapter);
                            }
                            PageChangeCallback callback = new PageChangeCallback(this, 1);
                            viewPager.registerOnPageChangeCallback(callback);
                        }
                    } catch (Throwable e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        // Horizontal, not reversed. The snap helper makes each fling settle on a single thumbnail.
        previewLayoutManager = new LinearLayoutManager(this, 0, false);
        previewRecycler.setLayoutManager(previewLayoutManager);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(previewRecycler);
        previewRecycler.setOnFlingListener(snapHelper);
        previewRecycler.addItemDecoration(new DividerDecoration(EditActivity.this, 1));
        editLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        retryLayout.setOnClickListener(this);
        instaButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        textShareView.setOnClickListener(this);
        // The loading layout's id has no case in onClick, so taps on it fall to the default branch
        // and do nothing.
        loadingLayout.setOnClickListener(this);
        loadingLabel.setText("EDIT");
        JsonListObj data4 = multiPageData;
        // exportType 1 hides the two buttons that always share sharePaths, leaving only the
        // actions that can use the saved file.
        if (data4 != null && data4.getExportType().intValue() == 1) {
            instaButton.setVisibility(View.GONE);
            facebookButton.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the wobble animation, detaches click listeners and drops view and helper references.
     * It also clears the FontConfig singleton's callback and font lists, so the singleton no
     * longer holds this activity or the pending font set after it is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (shareWobble != null) {
            shareWobble.stop(true);
            shareWobble = null;
        }
        if (closeImage != null) {
            closeImage.setOnClickListener(null);
            closeImage = null;
        }
        if (retryLayout != null) {
            retryLayout.setOnClickListener(null);
            retryLayout = null;
        }
        if (textShareView != null) {
            textShareView.setOnClickListener(null);
            textShareView = null;
        }
        if (editLayout != null) {
            editLayout.setOnClickListener(null);
            editLayout = null;
        }
        if (disableView != null) {
            disableView = null;
        }
        if (progressBar != null) {
            progressBar = null;
        }
        if (loadingLayout != null) {
            loadingLayout = null;
        }
        if (shareMenu != null) {
            shareMenu = null;
        }
        if (facebookButton != null) {
            facebookButton.setOnClickListener(null);
            facebookButton = null;
        }
        if (whatsappButton != null) {
            whatsappButton.setOnClickListener(null);
            whatsappButton = null;
        }
        if (instaButton != null) {
            instaButton.setOnClickListener(null);
            instaButton = null;
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(null);
            shareButton = null;
        }
        if (imageLoader != null) {
            imageLoader = null;
        }
        if (gson != null) {
            gson = null;
        }
        if (cardRepository != null) {
            cardRepository = null;
        }
        if (cardStore != null) {
            cardStore = null;
        }
        if (fileManager != null) {
            fileManager = null;
        }
        if (analyticsLogger != null) {
            analyticsLogger = null;
        }
        FontConfig fontConfig = FontConfig.getInstance();
        if (fontConfig.callback != null) {
            fontConfig.callback = null;
        }
        if (fontConfig.selectedFonts != null) {
            fontConfig.selectedFonts.clear();
        }
        if (fontConfig.downloadedFonts != null) {
            fontConfig.downloadedFonts.clear();
        }
        if (jsonObj != null) {
            jsonObj = null;
        }
        if (sourceText != null) {
            sourceText = null;
        }
        if (jsonObj != null) {
            jsonObj = null;
        }
        if (sampleImgUrl != null) {
            sampleImgUrl = null;
        }
        if (basePath != null) {
            basePath = null;
        }
        if (assetUrls != null) {
            assetUrls.clear();
            assetUrls = null;
        }
    }

    @Override
    public final void onItemChecked(int position, Boolean status) {
    }

    @Override
    public final void onItemClick(int position, Object type) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (analyticsLogger != null) {
            analyticsLogger.trackScreen("EditActivity", null);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
    }

    /**
     * Jumps the pager to the chosen thumbnail and centers the strip on it. Positions at or beyond
     * the pager's page count are ignored.
     */
    @Override
    public final void onItemClick(int position, String url) {
        ViewPager2 vp = viewPager;
        if (vp != null) {
            LinkTypeAdapter adapter = pagerAdapter;
            if (adapter != null && ((ArrayList) adapter.dataList).size() > position) {
                vp.setCurrentItem(position);
                scrollToPage(position);
            }
        }
    }

    /**
     * Tells the user there is no preview to share. The dialog only shows while the activity is
     * alive, and any throwable while building it is printed and dropped.
     */
    public final void showShareUnavailableDialog() {
        try {
            ChoiceDialog choiceDialog = ChoiceDialog.newInstance("Share unavailable!", "Design preview was not generated so you can't share it.\nPlease save again to generate a new preview.", "Ok");
            choiceDialog.listener = new ActionCallback(27);
            if (ActivityStateUtils.isActivityAlive(this)) {
                Dialog dialog = choiceDialog.createDialog(this);
                if (dialog != null) {
                    dialog.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The retry state: the spinner and loading layout are hidden, while the overlay and retry
     * button are shown. It requires the activity to be alive and its views not yet released by
     * onDestroy.
     */
    public final void showEditState() {
        if (ActivityStateUtils.isActivityAlive(this) && loadingLabel != null && disableView != null && retryLayout != null && editLayout != null) {
            progressBar.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            disableView.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.VISIBLE);
            loadingLabel.setText("EDIT");
        }
    }

    /**
     * The loading state: spinner, loading layout and overlay are shown, and retry is hidden. It is
     * the mirror of showEditState.
     */
    public final void showLoadingState() {
        if (ActivityStateUtils.isActivityAlive(this) && loadingLabel != null && disableView != null && retryLayout != null && editLayout != null) {
            progressBar.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
            disableView.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
            loadingLabel.setText("Loading...");
        }
    }

    /**
     * Offline and re-edited cards already carry their pages, so they go straight to fonts and
     * assets. Any other card is marked fresh and fetched from the server by jsonId. With a null
     * multiPageData, the first two routes do nothing at all.
     */
    public final void startEdit() {
        if (isOfflineCard()) {
            if (multiPageData != null) {
                showLoadingState();
                downloadFontsAndAssets();
            }
        } else if (reEditId != -1) {
            if (multiPageData != null) {
                showLoadingState();
                downloadFontsAndAssets();
            }
        } else {
            freshCard = true;
            showLoadingState();
            fetchCardJson(jsonId);
        }
    }

    /**
     * Counts one asset result for the local-asset round. When all succeed, each page's asset names
     * become file URIs under basePath, and a second round starts that loads every collected URI
     * through imageLoader. The trailing check then uses the counters as they stand after this
     * call.
     */
    public final void prepareImageAssets(boolean status) {
        ArrayList pages;
        ArrayList pages2;
        if (status) {
            int prepared = ++preparedCount;
            if (totalAssetCount == prepared && (pages = cardPages) != null && pages.size() > 0) {
                // Rewrite every asset name to its local path under the base folder
                Iterator it = cardPages.iterator();
                while (it.hasNext()) {
                    CardData jsonInfo = (CardData) it.next();
                    if (jsonInfo != null) {
                        if (jsonInfo.getBackgroundJson() != null && jsonInfo.getBackgroundJson().getBackgroundImage() != null && !jsonInfo.getBackgroundJson().getBackgroundImage().equals("")) {
                            String str = jsonInfo.getBackgroundJson().getBackgroundImage();
                            jsonInfo.getBackgroundJson().setBackgroundImage(BitmapSaver.toFileUri(basePath + "/" + str));
                        }
                        if (jsonInfo.getImageStickerJson() != null) {
                            Iterator it2 = jsonInfo.getImageStickerJson().iterator();
                            while (it2.hasNext()) {
                                ImageStickerJson imageStickerItem = (ImageStickerJson) it2.next();
                                if (imageStickerItem.getImageStickerImage() != null && !imageStickerItem.getImageStickerImage().equals("")) {
                                    String str = imageStickerItem.getImageStickerImage();
                                    imageStickerItem.setImageStickerImage(BitmapSaver.toFileUri(basePath + "/" + str));
                                }
                            }
                        }
                        if (jsonInfo.getStickerJson() != null) {
                            Iterator it3 = jsonInfo.getStickerJson().iterator();
                            while (it3.hasNext()) {
                                StickerItem2 stickerItem = (StickerItem2) it3.next();
                                if (stickerItem.getStickerImage() != null && !stickerItem.getStickerImage().equals("")) {
                                    String str = stickerItem.getStickerImage();
                                    stickerItem.setStickerImage(BitmapSaver.toFileUri(basePath + "/" + str));
                                }
                            }
                        }
                        if (jsonInfo.getFrameJson() != null && jsonInfo.getFrameJson().getFrameImage() != null && !jsonInfo.getFrameJson().getFrameImage().equals("")) {
                            String str = jsonInfo.getFrameJson().getFrameImage();
                            jsonInfo.getFrameJson().setFrameImage(BitmapSaver.toFileUri(basePath + "/" + str));
                        }
                        if (jsonInfo.getSampleImg() != null && !jsonInfo.getSampleImg().equals("")) {
                            jsonInfo.getSampleImg();
                            // Only the sample image is cut to its file name before joining. For
                            // example, "folder/card.png" becomes basePath + "/card.png".
                            String str = jsonInfo.getSampleImg().substring(jsonInfo.getSampleImg().lastIndexOf('/') + 1);
                            jsonInfo.setSampleImg(BitmapSaver.toFileUri(basePath + "/" + str));
                            jsonInfo.getSampleImg();
                        }
                    }
                }
                // The second round resets every counter and collects the rewritten URIs, so
                // totalAssetCount now counts local files rather than downloads.
                pages2 = cardPages;
                assetUrls.clear();
                totalAssetCount = 0;
                processedCount = 0;
                finishedCount = 0;
                doneDownloadCount = 0;
                preparedCount = 0;
                if (pages2 != null && pages2.size() > 0) {
                    Iterator it4 = pages2.iterator();
                    while (it4.hasNext()) {
                        CardData jsonInfo2 = (CardData) it4.next();
                        if (jsonInfo2 != null) {
                            if (jsonInfo2.getBackgroundJson() != null && jsonInfo2.getBackgroundJson().getBackgroundImage() != null && !jsonInfo2.getBackgroundJson().getBackgroundImage().equals("")) {
                                assetUrls.add(jsonInfo2.getBackgroundJson().getBackgroundImage());
                            }
                            if (jsonInfo2.getImageStickerJson() != null) {
                                Iterator it5 = jsonInfo2.getImageStickerJson().iterator();
                                while (it5.hasNext()) {
                                    // Image sticker entries are added without an empty check,
                                    // unlike the other asset kinds.
                                    assetUrls.add(((ImageStickerJson) it5.next()).getImageStickerImage());
                                }
                            }
                            if (jsonInfo2.getStickerJson() != null) {
                                Iterator it6 = jsonInfo2.getStickerJson().iterator();
                                while (it6.hasNext()) {
                                    StickerItem2 stickerItem2 = (StickerItem2) it6.next();
                                    if (!stickerItem2.getStickerImage().equals("")) {
                                        assetUrls.add(stickerItem2.getStickerImage());
                                    }
                                }
                            }
                            if (jsonInfo2.getFrameJson() != null && jsonInfo2.getFrameJson().getFrameImage() != null && !jsonInfo2.getFrameJson().getFrameImage().equals("")) {
                                assetUrls.add(jsonInfo2.getFrameJson().getFrameImage());
                            }
                            if (jsonInfo2.getSampleImg() != null && jsonInfo2.getSampleImg() != null && !jsonInfo2.getSampleImg().equals("")) {
                                assetUrls.add(jsonInfo2.getSampleImg());
                            }
                        }
                    }
                }
                totalAssetCount = assetUrls.size();
                Iterator<String> iteratorUrl = assetUrls.iterator();
                while (iteratorUrl.hasNext()) {
                    String imagePath = iteratorUrl.next();
                    if (imageLoader == null) {
                        imageLoader = new ImageLoader(this);
                    }
                    // Each local file is loaded at IMMEDIATE priority, and imageLoader is
                    // recreated if onDestroy has already cleared it.
                    imageLoader.load(imagePath, new SuccessCallback(this, 4), new ErrorCallback(this, 0), LoadPriority.IMMEDIATE);
                }
            }
        }
        int processed = ++processedCount;
        int total = totalAssetCount;
        // Retry appears once every result is in but fewer succeeded. For example, with 4 assets
        // where the third fails, processedCount reaches 4 while preparedCount is 3, so
        // showEditState runs.
        if (processed == total && total != preparedCount) {
            showEditState();
        }
    }

    /**
     * Runs in two passes, chosen by fontsReady. First, each text layer's font is matched to the
     * cached catalog, and unmatched fonts are downloaded through FontConfig, which reports back to
     * onFontError. Second, the card is saved for a re-edit, and either missing assets are
     * downloaded for a fresh online card or the editor opens at once. With no pages it goes
     * straight to the retry state.
     */
    public final void downloadFontsAndAssets() {
        FontConfig fontConfig = FontConfig.getInstance();
        fontConfig.getClass();
        String jsonCommand = PrefsManager.getInstance().getRawJson();
        FamilyListResponse familyList = fontConfig.getGson().fromJson(jsonCommand, FamilyListResponse.class);
        ArrayList knownFamilies = new ArrayList<>();
        if (familyList != null && familyList.getData() != null && familyList.getData().getFontFamily() != null && StringUtils.fontFamilySize(familyList) > 0) {
            knownFamilies.addAll(familyList.getData().getFontFamily());
        }
        ArrayList neededFonts = new ArrayList<>();
        ArrayList pages = cardPages;
        if (pages != null && pages.size() > 0) {
            ArrayList textLayers = new ArrayList<>();
            Iterator pageIterator = cardPages.iterator();
            while (pageIterator.hasNext()) {
                CardData jsonInfo = (CardData) pageIterator.next();
                // Each page must have a non-null text list, since ArrayList.addAll throws on null.
                textLayers.addAll(jsonInfo.getTextJson());
            }
            if (textLayers.size() > 0) {
                // Map each text font to a known font URL; unknown fonts are queued for download
                Iterator layerIterator = textLayers.iterator();
                textLoop:
                while (layerIterator.hasNext()) {
                    TextLayerData textLayerData = (TextLayerData) layerIterator.next();
                    if (textLayerData.getFontName() != null && !textLayerData.getFontName().isEmpty()) {
                        // The font name is cut after its last '/', and the extension is
                        // lowercased. For example, "fonts/Title-Bold.TTF" becomes
                        // "Title-Bold.ttf", which is the form compared with catalog file names.
                        String fontFile = textLayerData.getFontName().substring(textLayerData.getFontName().lastIndexOf("/") + 1);
                        String fileExt = fontFile.substring(fontFile.lastIndexOf(".") + 1);
                        String baseName;
                        if (fontFile.length() > 0 && fontFile.contains(".")) {
                            baseName = fontFile.substring(0, fontFile.lastIndexOf("."));
                        } else {
                            baseName = fontFile;
                        }
                        if (fileExt != null && !fileExt.isEmpty() && baseName != null && !baseName.isEmpty()) {
                            fontFile = StringUtils.newBuilder(baseName, ".").append(fileExt.toLowerCase()).toString();
                        }
                        textLayerData.getFontName();
                        Iterator familyIterator = knownFamilies.iterator();
                        while (familyIterator.hasNext()) {
                            FontFamily fontFamily2 = (FontFamily) familyIterator.next();
                            fontFamily2.getName();
                            Iterator fontIterator = fontFamily2.getFontList().iterator();
                            while (fontIterator.hasNext()) {
                                FontItem fontItem = (FontItem) fontIterator.next();
                                if (fontItem.getFontFile().equals(fontFile)) {
                                    fontItem.getFontUrl();
                                    textLayerData.setFontName(fontItem.getFontUrl());
                                    // The first catalog match wins. The layer's font name is
                                    // replaced by that font's URL, and the layer is not queued for
                                    // download.
                                    continue textLoop;
                                }
                            }
                        }
                        // An unmatched font is queued under FONT_BASE_URL plus its normalized file
                        // name.
                        FontItem fontItem = new FontItem();
                        fontItem.setFontUrl(Constants.FONT_BASE_URL + fontFile);
                        fontItem.setFontFile(fontFile);
                        fontItem.setFontName("Text");
                        neededFonts.add(fontItem);
                    }
                }
            }
            // Removes duplicates by file name, so two layers using "A.ttf" lead to a single
            // download.
            if (neededFonts.size() > 0 && !fontsReady) {
                FontConfig fontConfig2 = FontConfig.getInstance();
                ArrayList localSavedList = new ArrayList<>();
                Iterator neededIterator = neededFonts.iterator();
                savedLoop:
                while (neededIterator.hasNext()) {
                    FontItem savedFontItem = (FontItem) neededIterator.next();
                    String fontFile = savedFontItem.getFontFile();
                    Iterator savedIterator = localSavedList.iterator();
                    while (savedIterator.hasNext()) {
                        FontItem item = (FontItem) savedIterator.next();
                        if (item != null && item.getFontFile() != null && item.getFontFile().equals(fontFile)) {
                            continue savedLoop;
                        }
                    }
                    localSavedList.add(savedFontItem);
                }
                if (fontConfig2.fileUtils == null) {
                    fontConfig2.fileUtils = new FileUtils(fontConfig2.context);
                }
                // Resets the FontConfig singleton for this batch: completed fonts cleared, the
                // selected list replaced by the unique set, and this activity made the callback.
                // The font folder is created before any download.
                ArrayList listItemDownload = fontConfig2.downloadedFonts;
                listItemDownload.clear();
                ArrayList localListItem = fontConfig2.selectedFonts;
                localListItem.clear();
                localListItem.addAll(localSavedList);
                fontConfig2.callback = this;
                FileUtils dataLoader = fontConfig2.fileUtils;
                String fontDir = FontConfig.fontBaseDir;
                dataLoader.getClass();
                FileUtils.createDirectory(fontDir);
                DebugLog.log();
                if (localListItem.size() > 0) {
                    // expectedCount is the number of unique fonts, and the two progress counters
                    // start at zero for this batch.
                    fontConfig2.loadedCount = 0;
                    fontConfig2.completedCount = 0;
                    fontConfig2.expectedCount = localListItem.size();
                    fontConfig2.pendingTitle = "";
                    Iterator selectedIterator = localListItem.iterator();
                    while (selectedIterator.hasNext()) {
                        FontItem lastItem = (FontItem) selectedIterator.next();
                        String fontUrl = lastItem.getFontUrl();
                        int logLevel = AnalyticsLogger.logLevel;
                        // Only spaces are escaped, as %20. Other characters in the URL pass
                        // unchanged.
                        String encodedUrl = fontUrl.replace(" ", "%20");
                        String fontFile2 = lastItem.getFontFile();
                        FileUtils loader = fontConfig2.fileUtils;
                        String filePath = FontConfig.fontBaseDir + "/" + fontFile2;
                        loader.getClass();
                        boolean checkImg = FileUtils.pathExists(filePath);
                        DebugLog.log();
                        DebugLog.log();
                        DebugLog.log();
                        // A font file already on disk counts as completed at once through
                        // onItemCompleted(true). A missing one is enqueued for download into the
                        // font folder.
                        if (!checkImg) {
                            DownloadTask downloadRequest = AppUtils.buildRequest(encodedUrl, FontConfig.fontBaseDir, fontFile2).build();
                            downloadRequest.listener = new DefaultEncoder(10);
                            downloadRequest.enqueue(new ImageLoader(fontConfig2, fontFile2, lastItem, encodedUrl));
                            continue;
                        }
                        AnalyticsLogger.logFile(FontConfig.fontBaseDir + "/" + fontFile2);
                        DebugLog.log();
                        listItemDownload.add(lastItem);
                        fontConfig2.onItemCompleted(true);
                    }
                } else if (fontConfig2.callback != null) {
                    DebugLog.log();
                    ((EditActivity) fontConfig2.callback).onFontError("");
                    fontConfig2.callback.getClass();
                }
            } else {
                if (cardRepository != null && getGson() != null) {
                    int editId = reEditId;
                    // Re-edit: the existing row's json_data is replaced with the current holder
                    // before the editor opens. Nothing is written if the row no longer exists.
                    if (editId != -1 && cardRepository.exists(BusinessCardContentProvider.CONTENT_URI, "id", editId)) {
                        CardDao cardStore2 = cardStore;
                        String cardJson = getGson().toJson(multiPageData, JsonListObj.class);
                        int rowId = reEditId;
                        cardStore2.getClass();
                        Uri contentUri = BusinessCardContentProvider.CONTENT_URI;
                        ContentResolver contentResolver = cardStore2.resolver;
                        if (contentResolver != null && contentUri != null) {
                            ContentValues values = new ContentValues();
                            values.put("json_data", cardJson);
                            contentResolver.update(contentUri, values, "id =?", new String[]{String.valueOf(rowId)});
                            // Observers of CONTENT_URI are notified so any lists showing saved
                            // cards can reload.
                            contentResolver.notifyChange(BusinessCardContentProvider.CONTENT_URI, null);
                        }
                    }
                }
                // Only a fresh online card downloads assets here. Offline and re-edited cards open
                // the editor directly from this step.
                if (!isOfflineCard() && reEditId == -1) {
                    ArrayList pages2 = cardPages;
                    assetUrls.clear();
                    totalAssetCount = 0;
                    processedCount = 0;
                    finishedCount = 0;
                    doneDownloadCount = 0;
                    preparedCount = 0;
                    if (pages2 != null && pages2.size() > 0) {
                        Iterator it16 = pages2.iterator();
                        while (it16.hasNext()) {
                            CardData jsonInfo2 = (CardData) it16.next();
                            if (jsonInfo2 != null) {
                                if (jsonInfo2.getBackgroundJson() != null && jsonInfo2.getBackgroundJson().getBackgroundImage() != null && !jsonInfo2.getBackgroundJson().getBackgroundImage().equals("")) {
                                    assetUrls.add(jsonInfo2.getBackgroundJson().getBackgroundImage());
                                }
                                if (jsonInfo2.getImageStickerJson() != null) {
                                    Iterator it17 = jsonInfo2.getImageStickerJson().iterator();
                                    while (it17.hasNext()) {
                                        assetUrls.add(((ImageStickerJson) it17.next()).getImageStickerImage());
                                    }
                                }
                                if (jsonInfo2.getStickerJson() != null) {
                                    Iterator it18 = jsonInfo2.getStickerJson().iterator();
                                    while (it18.hasNext()) {
                                        StickerItem2 stickerItem3 = (StickerItem2) it18.next();
                                        if (!stickerItem3.getStickerImage().equals("")) {
                                            assetUrls.add(stickerItem3.getStickerImage());
                                        }
                                    }
                                }
                                if (jsonInfo2.getFrameJson() != null && jsonInfo2.getFrameJson().getFrameImage() != null && !jsonInfo2.getFrameJson().getFrameImage().equals("")) {
                                    assetUrls.add(jsonInfo2.getFrameJson().getFrameImage());
                                }
                                // The sample image, which the preview shows from its full
                                // address, is an asset by its file name like the others.
                                if (jsonInfo2.getSampleImg() != null && jsonInfo2.getSampleImg() != null && !jsonInfo2.getSampleImg().equals("")) {
                                    // The sample image is collected by file name alone, so it
                                    // downloads to and is found under basePath like the other
                                    // assets.
                                    assetUrls.add(jsonInfo2.getSampleImg().substring(jsonInfo2.getSampleImg().lastIndexOf('/') + 1));
                                }
                            }
                        }
                    }
                    totalAssetCount = assetUrls.size();
                    Iterator<String> it19 = assetUrls.iterator();
                    while (it19.hasNext()) {
                        String asset = it19.next();
                        if (fileManager != null) {
                            // Each asset is fetched from ASSET_BASE_URL plus its name, with spaces
                            // escaped, and saved as basePath/name. The folder is created before
                            // the existence check.
                            String assetUrl = (Constants.ASSET_BASE_URL + asset).replace(" ", "%20");
                            FileUtils manager = fileManager;
                            String toString = basePath;
                            manager.getClass();
                            FileUtils.createDirectory(toString);
                            FileUtils manager2 = fileManager;
                            String str = basePath + "/" + asset;
                            manager2.getClass();
                            boolean onResponse = FileUtils.pathExists(str);
                            String toString2 = basePath;
                            if (!onResponse) {
                                DownloadTask downloadRequest2 = AppUtils.buildRequest(assetUrl, toString2, asset).build();
                                downloadRequest2.listener = new ActionCallback(26);
                                // A missing file is enqueued for download, and the loop moves on
                                // without waiting.
                                downloadRequest2.enqueue(new MultiTypeHolder(this, 10, asset, false));
                                continue;
                            }
                            BitmapSaver.toFileUri(basePath + "/" + asset);
                            // A file already on disk counts at once as a success, so a card whose
                            // assets are all present completes without any network request.
                            prepareImageAssets(true);
                        }
                    }
                } else {
                    launchEditor();
                }
            }
            return;
        }
        // No pages means nothing to edit, so the screen drops to the retry state.
        showEditState();
    }
}
