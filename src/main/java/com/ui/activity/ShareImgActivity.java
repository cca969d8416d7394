/*
 * Shows an exported result and offers share, print, delete, rate and navigation actions for it.
 * The result is a single image path, a PDF path, or a multi-page set decoded from JSON. onCreate
 * reads the "bundle" extra, decodes the pages into pageObjects and collects their non-empty save
 * paths into savedFilePaths. It then loads the preview and picks visible buttons by whether
 * pdfPath is set. One onClick dispatches every button by view id, and most share actions prefer
 * the PDF, then choose single- or multi-image sharing from the size of savedFilePaths. onDestroy
 * detaches the listeners and drops the view and helper references.
 */
package com.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActionRunnable;
import unnamed.AdManager;
import unnamed.AdPosition;
import unnamed.AnalyticsTracker;
import unnamed.AnimationType2;
import unnamed.AppStoreHelper;
import unnamed.AppUtils3;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BitmapSaver;
import unnamed.CardData;
import unnamed.ChoiceDialog;
import unnamed.ColorUtils;
import unnamed.DialogCallback;
import unnamed.ErrorCallback;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.JsonListObj;
import unnamed.LinkTypeAdapter;
import unnamed.LoadPriority;
import androidx.core.view.ViewCompat;
import unnamed.PdfPrintAdapter;
import unnamed.PrefsManager2;
import unnamed.QueryProductDetailsRequest;
import unnamed.RateDialogBuilder;
import unnamed.RatingCallback;
import unnamed.ConfirmCallback;
import unnamed.RatingDialog;
import unnamed.StringUtils;

public class ShareImgActivity extends AppCompatActivity implements View.OnClickListener {
    public static String TAG = "ShareImgActivity";
    public LinearLayout adLayout;
    public RecyclerView recyclerView;
    public LinkTypeAdapter adapter;
    public int orientation;
    public FrameLayout bannerAdView;
    public String imagePath = null, pdfPath = null, fileType = "", multiPageJson = "";
    /**
     * Set true once a preview load starts in onCreate. While it is true, each onResume posts a
     * refresh through scheduleRefresh.
     */
    public boolean isImageLoading = false;
    public ImageView templateView, shareButton, deleteButton, rateUsButton, backButton, homeButton, rateButton, printButton, instaButton, whatsappButton, facebookButton, messengerButton, emailButton, pdfImageView;
    public TextView pageCountLabel;
    /**
     * Only assigned from the number of decoded pages, so it stays 0 when there are none and the
     * page label stays hidden.
     */
    public int pageCount;
    public ProgressBar progressBar;
    public TextView loadingText;
    public Gson gson;
    public ImageLoader imageLoader;
    public JsonListObj multiPageResponse = null;
    /**
     * Filled once in onCreate. savedFilePaths holds only the non-empty paths, so it decides
     * between the single- and multi-image share calls.
     */
    public final ArrayList<CardData> pageObjects = new ArrayList<>();
    public final ArrayList<String> savedFilePaths = new ArrayList<>();
    // 1 = home screen, 2 = close, 3 = full screen preview
    public int navigationTarget = 0;
    public AnalyticsTracker analyticsLogger;
    /**
     * Captured before super.attachBaseContext. The PDF print path uses it for the validity check
     * and for the print service.
     */
    public Context baseContext;

    @Override
    public final void attachBaseContext(Context newBase) {
        this.baseContext = newBase;
        super.attachBaseContext(newBase);
    }

    /**
     * Acts on the value the click handler stored just before the call; 0 or any other unlisted
     * value does nothing.
     */
    public final void handleNavigation() {
        switch (navigationTarget) {
            case 3:
                openFullScreen();
                break;
            case 2:
                finish();
                break;
            case 1:
                Intent intent = new Intent(this, NEWBusinessCardMainActivity.class);
                // Clearing the task leaves the home screen as the only activity, with "showDialog"
                // set to 1 for it to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("showDialog", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        this.imageLoader = new ImageLoader(context);
        this.analyticsLogger = new AnalyticsTracker(this);

        setContentView(R.layout.activity_share_new);

        this.backButton = findViewById(R.id.btnBack);
        this.homeButton = findViewById(R.id.btnHome);
        this.rateButton = findViewById(R.id.btnRate);
        this.pdfImageView = findViewById(R.id.imgpdf);
        this.pageCountLabel = findViewById(R.id.totalNoOfPageLabel);
        this.progressBar = findViewById(R.id.progressBar);
        this.loadingText = findViewById(R.id.txtLoading);
        this.templateView = findViewById(R.id.templateView);
        this.emailButton = findViewById(R.id.btnEmail);
        this.messengerButton = findViewById(R.id.btnMessenger);
        this.facebookButton = findViewById(R.id.btnFB);
        this.whatsappButton = findViewById(R.id.btnWP);
        this.instaButton = findViewById(R.id.btnInsta);
        this.printButton = findViewById(R.id.btnPrint);
        this.shareButton = findViewById(R.id.btnShare);
        this.rateUsButton = findViewById(R.id.btnRateUs);
        this.deleteButton = findViewById(R.id.btnDel);
        this.adLayout = findViewById(R.id.layAdvertise);
        this.recyclerView = findViewById(R.id.listAllAd);
        this.bannerAdView = findViewById(R.id.bannerAdView);

        // Without the bundle, imagePath and pdfPath stay null and the other two strings keep "".
        // With the bundle, a missing key makes getString return null, so every later check tests
        // for null as well as empty.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            imagePath = bundle.getString("img_path");
            pdfPath = bundle.getString("pdf_file_path");
            fileType = bundle.getString("file_type");
            multiPageJson = bundle.getString("multiple_page_json_obj");
        }

        Log.e(TAG, "onCreate: exported img path: " + imagePath);
        Log.e(TAG, "onCreate: exported pdf path: " + pdfPath);
        Log.e(TAG, "onCreate: exported file type: " + fileType);
        Log.e(TAG, "onCreate: exported multi-page response: " + multiPageJson);

        if (multiPageJson != null && !multiPageJson.isEmpty()) {
            // The Gson instance is built once and reused if onCreate decodes again.
            if (this.gson == null) {
                this.gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
            }
            multiPageResponse = gson.fromJson(multiPageJson, JsonListObj.class);
        }
        if (multiPageResponse != null && multiPageResponse.getJsonListObjArrayList() != null) {
            // Entries are copied as they are, null ones included; the next loop skips nulls when
            // it gathers paths.
            pageObjects.addAll(multiPageResponse.getJsonListObjArrayList());
        }

        // Example: three pages where the second has an empty save path give pageObjects size 3 but
        // savedFilePaths size 2. That makes the image print button visible-or-hidden choice and
        // the share calls see 2 files.
        if (pageObjects != null && pageObjects.size() > 0) {
            for (CardData page : pageObjects) {
                if (page != null) {
                    String path = page.getSaveFilePath();
                    if (path != null && !path.isEmpty()) {
                        savedFilePaths.add(path);
                    }
                }
            }
        }

        // Defaults to 1 when the launching intent carries no "orientation" extra.
        this.orientation = getIntent().getIntExtra("orientation", 1);
        // Counts every decoded entry, null ones included, so it can exceed the number of usable
        // paths.
        int actualSavedPagesCount = pageObjects.size();

        if (this.templateView != null) {
            if (imagePath != null && !imagePath.isEmpty()) {
                isImageLoading = true;
                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                
                String finalPath = imagePath.startsWith("content://") ? imagePath : BitmapSaver.toFileUri(imagePath);
                this.imageLoader.loadInto(
                        this.templateView,
                        finalPath,
                        new ImageLoadListener(this, 16),
                        LoadPriority.IMMEDIATE
                );
            } else {
                // With no image path the view shows the placeholder drawable, and isImageLoading
                // stays false.
                this.templateView.setImageResource(R.drawable.app_img_loader);
            }
        }

        if (actualSavedPagesCount > 0) pageCount = actualSavedPagesCount;

        if (pageCount > 1) {
            // Example: with 4 pages the label reads " 1 OF 4 ". The first number is fixed at 1
            // here, and a single page hides the label entirely.
            String label = StringUtils.concat(new StringBuilder(" 1 OF "), pageCount, " ");
            this.pageCountLabel.setText(label);
            this.pageCountLabel.setVisibility(View.VISIBLE);
        } else {
            this.pageCountLabel.setVisibility(View.GONE);
        }

        // Vertical list for the promotion items. Nested scrolling is turned off right after, so
        // the list does not run its own nested scroll.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reading the field makes sure the registry class is initialised
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // The banner is requested only for users for whom isPurchased is false, and only if the
        // layout has a banner container.
        if (!PrefsManager2.getInstance().isPurchased() && bannerAdView != null) {
            AdManager.getInstance().loadBanner(bannerAdView, this, AdPosition.TOP);
        }

        this.backButton.setOnClickListener(this);
        this.homeButton.setOnClickListener(this);
        this.rateButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.rateUsButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.printButton.setOnClickListener(this);
        this.instaButton.setOnClickListener(this);
        this.whatsappButton.setOnClickListener(this);
        this.facebookButton.setOnClickListener(this);
        this.messengerButton.setOnClickListener(this);
        this.emailButton.setOnClickListener(this);
        this.templateView.setOnClickListener(this);

        // PDF mode hides the btnInsta and btnFB buttons and shows print and the PDF badge. This
        // happens only when those three views were found; pdfImageView itself is not null-checked.
        if (pdfPath != null && !pdfPath.isEmpty()) {
            if (instaButton != null && facebookButton != null && printButton != null) {
                instaButton.setVisibility(View.GONE);
                facebookButton.setVisibility(View.GONE);
                printButton.setVisibility(View.VISIBLE);
                pdfImageView.setVisibility(View.VISIBLE);
            }
        } else {
            if (printButton != null) {
                // Image mode hides print once there is more than one saved file, because the image
                // print path below works only from the single imagePath.
                if (savedFilePaths != null && savedFilePaths.size() > 1) {
                    printButton.setVisibility(View.GONE);
                } else {
                    printButton.setVisibility(View.VISIBLE);
                }
            }
            pdfImageView.setVisibility(View.GONE);
        }

        // The promotion list is built only when not purchased and only if the store helper returns
        // items. The items are copied into a fresh list that the adapter owns. Otherwise the whole
        // ad layout is hidden.
        if (!PrefsManager2.getInstance().isPurchased()) {
            ArrayList linkTypes = AppStoreHelper.getInstance().collectItems();
            final ArrayList copiedTypes = new ArrayList<>(linkTypes);
            if (copiedTypes.size() > 0) {
                ImageLoader imageLoader = this.imageLoader;
                LinkTypeAdapter linkTypeAdapter1 = new LinkTypeAdapter(0);
                ArrayList linkTypes2 = new ArrayList<>();
                linkTypeAdapter1.dataList = linkTypes2;
                linkTypes2.addAll(copiedTypes);
                // The adapter's fields are filled directly: the shared image loader for item
                // images and this activity as its extra.
                linkTypeAdapter1.listener = imageLoader;
                linkTypeAdapter1.extra = this;
                copiedTypes.size();
                adapter = linkTypeAdapter1;
                recyclerView.setAdapter(adapter);
            } else {
                if (adLayout != null) adLayout.setVisibility(View.GONE);
            }
        } else {
            if (adLayout != null) adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the raw multi-page JSON together with the current configuration orientation. That
     * orientation is read from resources at call time, not from the intent's "orientation" extra.
     */
    public final void openFullScreen() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, FullScreenActivity.class);
        bundle.putString("multiple_page_json_obj", multiPageJson);
        intent.putExtra("bundle", bundle);
        intent.putExtra("orientation", getResources().getConfiguration().orientation);
        startActivity(intent);
    }

    public final void scheduleRefresh() {
        // The no-argument Handler binds to the calling thread's looper. Called from onResume on
        // the main thread, the runnable therefore runs after the current resume work finishes.
        new Handler().post(new ActionRunnable(this, 19));
    }

    @Override
    public void onClick(View view) {
        // Each branch except btnDel first logs an analytics event, with this class name as
        // "source" and the button's id name as the event.
        int id = view.getId();
        Bundle bundle;
        if (id == R.id.btnBack) {
            if (this.analyticsLogger != null) {
                bundle = new Bundle();
                bundle.putString("source", ShareImgActivity.class.getName());
                this.analyticsLogger.logEvent(bundle, "btnBack");
            }
            // 2 makes handleNavigation finish this activity, and 1 below opens the home screen on
            // a cleared task.
            this.navigationTarget = 2;
            handleNavigation();
        } else if (id == R.id.btnHome) {
            if (this.analyticsLogger != null) {
                bundle = new Bundle();
                bundle.putString("source", ShareImgActivity.class.getName());
                this.analyticsLogger.logEvent(bundle, "btnHome");
            }
            this.navigationTarget = 1;
            handleNavigation();
        } else if (id == R.id.btnRate) {
            if (this.analyticsLogger != null) {
                bundle = new Bundle();
                bundle.putString("source", ShareImgActivity.class.getName());
                this.analyticsLogger.logEvent(bundle, "btnRate");
            }
            // Same dialog setup as in onResume but with forceShow true and a DialogCallback. Any
            // Throwable from building or showing it is printed and swallowed, so a dialog failure
            // does not end the activity.
            try {
                if (AppUtils3.isContextValid(this)) {
                    RateDialogBuilder builder = new RateDialogBuilder(this);
                    builder.icon = ColorUtils.getDrawable(this, R.drawable.edited_logo);
                    builder.title = getString(com.bg.resumemaker.R.string.app_name);
                    builder.isCancelable = false;
                    builder.forceShow = true;
                    builder.marketUrl = "http://play.google.com/store/apps/details?id=" + getPackageName();
                    builder.callback = new DialogCallback(this, 7);
                    new RatingDialog(builder.activity, builder).showRatingDialog(AnimationType2.LOTTIE);
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else if (id == R.id.btnDel) {
            try {
                // The confirmation is shown only while the activity passes
                // AppUtils3.isContextValid; the listener built with this activity receives the
                // user's choice.
                ChoiceDialog cd = ChoiceDialog.newInstance("Confirm", "Are you sure you want to delete this image?", "Delete", "No");
                cd.listener = new QueryProductDetailsRequest(this); 
                if (AppUtils3.isContextValid(this)) {
                    Dialog dialog = cd.createDialog(this);
                    if (dialog != null) dialog.show();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } else if (id == R.id.btnRateUs) {
            if (this.analyticsLogger != null) {
                bundle = new Bundle();
                bundle.putString("source", ShareImgActivity.class.getName());
                this.analyticsLogger.logEvent(bundle, "btnRateUs");
            }
            String packageName = getPackageName();
            try {
                Uri parse = Uri.parse("market://details?id=" + packageName);
                startActivity(new Intent("android.intent.action.VIEW", parse));
            } catch (ActivityNotFoundException unused) {
                AppUtils3.openUrl(this, "http://play.google.com/store/apps/details?id=" + packageName);
            }
        } else if (id == R.id.btnShare) {
            if (this.analyticsLogger != null) {
                bundle = new Bundle();
                bundle.putString("source", ShareImgActivity.class.getName());
                this.analyticsLogger.logEvent(bundle, "btnShare");
            }
            // The PDF takes priority. Without it, one saved path uses shareImage, two or more use
            // shareImages, and none does nothing. The empty target string leaves the receiving app
            // unspecified.
            if (pdfPath != null && !pdfPath.isEmpty()) {
                AppUtils3.sharePdf(this, pdfPath, "");
            } else {
                if (savedFilePaths != null && savedFilePaths.size() > 0) {
                    if (savedFilePaths.size() == 1) {
                        AppUtils3.shareImage(this, savedFilePaths.get(0), "");
                    } else {
                        AppUtils3.shareImages(this, savedFilePaths, "");
                    }
                }
            }
        } else if (id == R.id.btnPrint) {
            if (this.analyticsLogger != null) {
                bundle = new Bundle();
                bundle.putString("source", ShareImgActivity.class.getName());
                this.analyticsLogger.logEvent(bundle, "btnPrint");
            }
            if (pdfPath != null && !pdfPath.isEmpty()) {
                if (AppUtils3.isContextValid(this.baseContext) && pdfPath != null && !pdfPath.isEmpty()) {
                    boolean found = false;
                    if (pdfPath.startsWith("content://")) {
                        found = BitmapSaver.isDocumentUriValid(this, Uri.parse(pdfPath));
                    } else {
                        found = BitmapSaver.fileExists(pdfPath);
                    }
                    if (found) {
                        try {
                            PrintManager printManager = (PrintManager) this.baseContext.getSystemService(Context.PRINT_SERVICE);
                            String jobName = "Document";
                            PrintDocumentAdapter printAdapter = new PdfPrintAdapter(this.baseContext, pdfPath);
                            // The job prints with default attributes. Any exception from the print
                            // service or the adapter is printed and ignored.
                            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
                        } catch (Exception e) {
                            e.toString();
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Without a PDF, printing starts from the single preview image, loaded as a bitmap
                // with ImageOptions(7) and the callback built with this activity. The loader is
                // recreated first in case it is null.
                if (this.imageLoader == null) {
                    this.imageLoader = new ImageLoader(this);
                }
                if (imagePath != null && !imagePath.isEmpty()) {
                    String finalPath = imagePath.startsWith("content://") ? imagePath : BitmapSaver.toFileUri(imagePath);
                    this.imageLoader.loadBitmap(
                            finalPath,
                            new ImageOptions(7),
                            new ErrorCallback(this, 6),
                            LoadPriority.IMMEDIATE
                    );
                }
            }
        } else if (id == R.id.btnInsta) {
            if (this.analyticsLogger != null) {
                bundle = new Bundle();
                bundle.putString("source", ShareImgActivity.class.getName());
                this.analyticsLogger.logEvent(bundle, "btnInsta");
            }
            // Images only: this button is hidden in PDF mode, and no saved paths means no share.
            if (savedFilePaths != null && savedFilePaths.size() > 0) {
                if (savedFilePaths.size() == 1) {
                    AppUtils3.shareImage(this, savedFilePaths.get(0), "com.instagram.android");
                } else {
                    AppUtils3.shareImages(this, savedFilePaths, "com.instagram.android");
                }
            }
        } else if (id == R.id.templateView) {
            if (this.analyticsLogger != null) {
                bundle = new Bundle();
                bundle.putString("source", ShareImgActivity.class.getName());
                this.analyticsLogger.logEvent(bundle, "templateView");
            }
            // Without a PDF, a tap on the preview opens the full-screen pager. With one, the PDF
            // goes to an external viewer.
            if (pdfPath == null || pdfPath.isEmpty()) {
                openFullScreen();
                return;
            }
            if (pdfPath != null && !pdfPath.isEmpty()) {
                Uri uri;
                try {

                    if (pdfPath.startsWith("content://")) {
                        uri = Uri.parse(pdfPath);
                        Intent enterIntent = new Intent("android.intent.action.VIEW");
                        enterIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        enterIntent.setDataAndType(uri, "application/pdf");
                        enterIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(enterIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this, "No application available to preview PDF.", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }

                    File file = new File(pdfPath);
                    if (file.exists()) {
                        // The file is wrapped through FileProvider under packageName +
                        // ".provider", which must match a provider declared in the manifest. If it
                        // does not, getUriForFile throws and the outer catch prints it. A missing
                        // file opens nothing.
                        uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
                        Intent enterIntent = new Intent("android.intent.action.VIEW");
                        enterIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        enterIntent.setDataAndType(uri, "application/pdf");
                        enterIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(enterIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this, "No application available to preview PDF.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (id == R.id.btnWP) {
                if (this.analyticsLogger != null) {
                    bundle = new Bundle();
                    bundle.putString("source", ShareImgActivity.class.getName());
                    this.analyticsLogger.logEvent(bundle, "btnWP");
                }
                // btnWP follows the same rules as the generic share: the PDF first, then one or
                // many saved images, but sent to a fixed package.
                if (pdfPath != null && !pdfPath.isEmpty()) {
                    AppUtils3.sharePdf(this, pdfPath, "com.whatsapp");
                } else {
                    if (savedFilePaths != null && savedFilePaths.size() > 0) {
                        if (savedFilePaths.size() == 1) {
                            AppUtils3.shareImage(this, savedFilePaths.get(0), "com.whatsapp");
                        } else {
                            AppUtils3.shareImages(this, savedFilePaths, "com.whatsapp");
                        }
                    }
                }
            } else if (id == R.id.btnFB) {
                if (this.analyticsLogger != null) {
                    bundle = new Bundle();
                    bundle.putString("source", ShareImgActivity.class.getName());
                    this.analyticsLogger.logEvent(bundle, "btnFB");
                }
                // Images only, like btnInsta; this button is hidden in PDF mode.
                if (savedFilePaths != null && savedFilePaths.size() > 0) {
                    if (savedFilePaths.size() == 1) {
                        AppUtils3.shareImage(this, savedFilePaths.get(0), "com.facebook.katana");
                    } else {
                        AppUtils3.shareImages(this, savedFilePaths, "com.facebook.katana");
                    }
                }
            } else if (id == R.id.btnMessenger || id == R.id.btnEmail) {
                // Messenger gets its own app; Email goes to the mail apps (AppUtils3.MAIL_APP).
                String target = id == R.id.btnMessenger ? "com.facebook.orca" : AppUtils3.MAIL_APP;
                if (this.analyticsLogger != null) {
                    bundle = new Bundle();
                    bundle.putString("source", ShareImgActivity.class.getName());
                    this.analyticsLogger.logEvent(bundle, id == R.id.btnMessenger ? "btnMessenger" : "btnEmail");
                }
                // The PDF is preferred here too. For images, the chosen target decides the
                // receiving app for both the single and the multi-file call.
                if (pdfPath != null && !pdfPath.isEmpty()) {
                    AppUtils3.sharePdf(this, pdfPath, target);
                } else {
                    if (savedFilePaths != null && savedFilePaths.size() > 0) {
                        if (savedFilePaths.size() == 1) {
                            AppUtils3.shareImage(this, savedFilePaths.get(0), target);
                        } else {
                            AppUtils3.shareImages(this, savedFilePaths, target);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The ad manager is paused and resumed whatever the purchase state; only the banner's
        // visibility depends on it.
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().pause();
        }
        // Checked on both pause and resume, so the banner is hidden at either transition once
        // isPurchased reports true.
        if (PrefsManager2.getInstance().isPurchased() && bannerAdView != null) {
            bannerAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().resume();
        }
        if (PrefsManager2.getInstance().isPurchased() && bannerAdView != null) {
            bannerAdView.setVisibility(View.GONE);
        }
        // A preview that started loading in onCreate gets a refresh posted on every later resume,
        // because the flag is only cleared in onDestroy.
        if (isImageLoading) {
            scheduleRefresh();
        }
        // Each resume tries the rating dialog with forceShow false, unlike the btnRate path, and a
        // ConfirmCallback. Any Throwable is printed and swallowed.
        try {
            if (AppUtils3.isContextValid(this)) {
                RateDialogBuilder builder = new RateDialogBuilder(this);
                builder.icon = ColorUtils.getDrawable(this, R.drawable.edited_logo);
                builder.title = getString(com.bg.resumemaker.R.string.app_name);
                builder.isCancelable = false;
                builder.forceShow = false;
                builder.marketUrl = "http://play.google.com/store/apps/details?id=" + getPackageName();
                RatingCallback callback = new ConfirmCallback(this, 10);
                builder.callback = callback;
                new RatingDialog(builder.activity, builder).showRatingDialog(AnimationType2.LOTTIE);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The loader's request on templateView must be cleared before imageLoader is set to null
        // further down; this call assumes the loader is still present.
        if (this.templateView != null) {
            this.templateView.setOnClickListener(null);
            this.imageLoader.clear(this.templateView);
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(null);
            shareButton = null;
        }
        if (deleteButton != null) {
            deleteButton.setOnClickListener(null);
            deleteButton = null;
        }
        if (rateUsButton != null) {
            rateUsButton.setOnClickListener(null);
            rateUsButton = null;
        }
        if (backButton != null) {
            backButton.setOnClickListener(null);
            backButton = null;
        }
        if (homeButton != null) {
            homeButton.setOnClickListener(null);
            homeButton = null;
        }
        if (rateButton != null) {
            rateButton.setOnClickListener(null);
            rateButton = null;
        }
        if (printButton != null) {
            printButton.setOnClickListener(null);
            printButton = null;
        }
        if (instaButton != null) {
            instaButton.setOnClickListener(null);
            instaButton = null;
        }
        if (whatsappButton != null) {
            whatsappButton.setOnClickListener(null);
            whatsappButton = null;
        }
        if (facebookButton != null) {
            facebookButton.setOnClickListener(null);
            facebookButton = null;
        }
        if (messengerButton != null) {
            messengerButton.setOnClickListener(null);
            messengerButton = null;
        }
        if (emailButton != null) {
            emailButton.setOnClickListener(null);
            emailButton = null;
        }
        if (this.progressBar != null) {
            this.progressBar = null;
        }
        if (this.loadingText != null) {
            this.loadingText = null;
        }
        if (adLayout != null) {
            adLayout.removeAllViews();
            adLayout = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        // The shared ad manager is destroyed whatever the purchase state, after the list and ad
        // layout have been emptied.
        if (AdManager.getInstance() != null) {
            AdManager.getInstance().destroy();
        }
        if (this.imageLoader != null) {
            this.imageLoader = null;
        }
        if (this.analyticsLogger != null) {
            this.analyticsLogger = null;
        }
        if (TAG != null) {
            TAG = null;
        }
        if (imagePath != null) {
            imagePath = null;
        }
        if (this.orientation != 0) {
            this.orientation = 0;
        }
        if (this.isImageLoading) {
            this.isImageLoading = false;
        }
        if (bannerAdView != null) {
            bannerAdView = null;
        }
    }
}
