/*
 * Lets the user erase, restore or clip parts of an image by touch, keeping an undo history that is
 * replayed onto a working bitmap. onViewCreated measures the screen and starts an asynchronous
 * load; loadImage then scales realbtm into main, copies it into mask, and shows alteredBitmap,
 * which drawCanvas draws into. onTouch maps finger positions into bitmap coordinates using the
 * view's zoom and translation, draws the live stroke, and on lift hands it to commitStroke.
 * commitStroke appends to four parallel history lists, and processPreview rebuilds alteredBitmap
 * from mask by replaying them in order. Brush size, cursor offset and colour threshold are read
 * from and saved to shared preferences.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bg.resumemaker.R;
import com.ui.eraser.EraserActivity;
import com.ui.eraser.view.BrushView;
import com.ui.eraser.view.TouchImageView;

import java.util.ArrayList;
import java.util.Vector;

public class EraserFragment extends Fragment implements View.OnTouchListener, TouchCallback, StateCallback, EraserActionCallback {
    public static boolean sIsLoaded;
    public static boolean sIsProcessing;
    public EraserActivity activity;
    /**
     * Baseline image that processPreview starts every replay from; commitStroke permanently bakes
     * the oldest strokes into it once the history is full.
     */
    public Bitmap mask = null;
    public ImageLoader imageLoader;
    /**
     * Per-channel RGB tolerance used by isSimilarColor, restored from the last value saved by
     * setBrushValue while eraser_mode is 4.
     */
    public int threshold = ((SharedPreferences) PrefsManager2.getInstance().preferences).getInt(
            "eraser_auto_last_threshold", EraserDefaults.DEFAULT_AUTO_THRESHOLD);
    public int visibleOffset = ((SharedPreferences) PrefsManager2.getInstance().preferences).getInt(
            "eraser_last_offset", EraserDefaults.DEFAULT_OFFSET);
    /**
     * On-screen brush diameter in pixels: the saved slider value plus 20, so the default 70 gives
     * 90. setBrushValue stores the raw slider value, so adding 20 here reproduces the same size.
     */
    public float brushSize = ((SharedPreferences) PrefsManager2.getInstance().preferences).getFloat(
            "eraser_last_size", 70.0F) + 20.0F;
    /**
     * Scaled source image; restore strokes use it as a BitmapShader to paint original pixels back.
     */
    public Bitmap main = null;
    /**
     * Bitmap shown by main_pic and the target of drawCanvas, so drawing on drawCanvas changes the
     * display once main_pic is invalidated.
     */
    public Bitmap alteredBitmap = null;
    public Bitmap redoable;
    public Canvas drawCanvas = null;
    /**
     * Set during a stroke once a mapped point falls inside alteredBitmap; commitStroke is only
     * called when it is true, so strokes that stay outside the image are not recorded.
     */
    public boolean isPreviewing = false;
    public Point size = null;
    public Bitmap realbtm = null;
    public int screenWidth = 0;
    public int availableHeight = 0;
    public boolean isScaleDown = false;
    public boolean saveRequested = false;
    public boolean justTouched;
    public boolean hasStartedLoading = false;
    public boolean isResumed = true;
    public String outputPath = "";
    public String bgImagePath;
    public String imagePath;
    public float touch_x;
    public float touch_y;
    public boolean isColourPicker;
    public int colour_xcord;
    public int colour_ycord;
    public RelativeLayout rl1;
    public BrushView custom_brush;
    public TouchImageView main_pic;
    public ProgressBar progressBar;
    public ImageView bgImageView;
    public boolean lockZoom;
    /**
     * Move events seen in the current stroke, counted up to limit; lift handling ignores strokes
     * with no moves.
     */
    public int moves_count;
    /**
     * Once moves_count reaches limit this becomes true, and onTouch keeps treating the gesture as
     * a stroke even if a second pointer appears.
     */
    public boolean second;
    /**
     * The four removed* collections are parallel: index j in removedPath, removedMode, removedSize
     * and removedPointLists describes one stroke, and every add or remove must touch all four to
     * keep them aligned.
     */
    public ArrayList removedPointLists;
    public ArrayList redoPointLists;
    public Path currentRemove;
    public Vector currentRemovePoints;
    public ArrayList<Path> removedPath;
    public ArrayList redoPath;
    public Vector<Integer> removedMode;
    public Vector redoMode;
    public Vector<Integer> removedSize;
    public Vector redoSize;
    /**
     * Tool selector: 1 erases, 2 restores from main, 4 picks a colour, 7 keeps only what lies
     * inside the traced path; 3 and 4 are recorded in history as mode 6.
     */
    public int eraser_mode;
    /**
     * 1 while a single-finger stroke is in progress, 0 otherwise; move and lift handling only act
     * when it is 1.
     */
    public int state;
    public int curSize;
    public int limit;
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (EraserActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = new ImageLoader(activity);

        // Read arguments first
        Bundle arguments = getArguments();
        if (arguments != null) {
            imagePath = arguments.getString("img_path");
            bgImagePath = arguments.getString("bg_image");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eraser, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        recycleBitmaps();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        processPreview(true);
        recycleBitmaps();
    }

    @Override
    public void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Runs DelayedRunnable2 on the main thread after a 250 ms delay.
        new Handler().postDelayed(new DelayedRunnable2(this, 0), 250L);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rl1 = view.findViewById(R.id.container_view);
        custom_brush = view.findViewById(R.id.imgBrush);
        main_pic = view.findViewById(R.id.imgTouchView);
        progressBar = view.findViewById(R.id.progressBar);
        bgImageView = view.findViewById(R.id.bgImageView);

        // The screen width here is the width the landscape branch of scaleSourceBitmap fits to.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        currentRemove = new Path();
        currentRemovePoints = new Vector<>();
        lockZoom = false;
        limit = 20;
        removedPath = new ArrayList<>();
        removedMode = new Vector<>();
        removedSize = new Vector<>();
        state = 0;
        eraser_mode = 1;
        // Re-read here as well as in the field initializers, so a value saved while a previous
        // view existed is picked up.
        brushSize = ((SharedPreferences) PrefsManager2.getInstance().preferences).getFloat("eraser_last_size", 70.0F) + 20.0F;
        visibleOffset = ((SharedPreferences) PrefsManager2.getInstance().preferences).getInt("eraser_last_offset", EraserDefaults.DEFAULT_OFFSET);
        touch_x = 0;
        touch_y = 0;
        removedPointLists = new ArrayList<>();
        redoPointLists = new ArrayList<>();
        redoPath = new ArrayList<>();
        redoMode = new Vector<>();
        redoSize = new Vector<>();

        Display display = activity.getWindowManager().getDefaultDisplay();
        size = new Point();

        // Get the screen's density scale
        float scale = getResources().getDisplayMetrics().density;

        display.getSize(size);

        int mActionBarSize = 0;
        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            mActionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // Height left for the image: display height minus both footers and the action bar. For
        // example 1920 - 150 - 120 - 168 = 1482 pixels, the height the portrait branch of
        // scaleSourceBitmap fits to.
        availableHeight = size.y
                - Math.round(activity.getResources().getDimension(R.dimen.main_footer_height))
                - Math.round(activity.getResources().getDimension(R.dimen.sbmain_footer_height))
                - mActionBarSize;

        hasStartedLoading = false;
        final String path = imagePath;

        // show loader immediately
        showProgress();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(activity);
        }
        // Loads asynchronously at immediate priority with separate success and error callbacks,
        // while the progress dialog shown above stays up.
        imageLoader.load(path,
                new ImageLoadCallback(this, 1),
                new ErrorCallback(this, 1), LoadPriority.IMMEDIATE);
    }

    /**
     * Builds the working bitmaps from realbtm, installs the menu fragment and resets the history.
     * If realbtm is still null once the first branch has run, the error is logged and the activity
     * finishes.
     */
    public void loadImage(boolean loadError) {
        // Returns without doing anything once the activity is no longer active.
        if (!AppUtils3.isActive(activity)) return;
        if (!loadError) {
            try {
                logError(getString(R.string.err_process_img));
                realbtm = BitmapFactory.decodeResource(getResources(),
                        R.drawable.app_img_loader);
            } catch (final Throwable th) {
                th.printStackTrace();
                realbtm = null;
            }
        }

        if (realbtm != null) {

            // With a background path, the progress bar stays visible while the background loads
            // into bgImageView behind the editable image.
            if (bgImagePath != null && bgImagePath.length() != 0) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                if (imageLoader != null && bgImageView != null) {
                    String bgPath = bgImagePath;
                    if (bgPath != null && !bgPath.isEmpty()) {
                        imageLoader.loadInto(bgImageView, bgImagePath, new ImageLoadCallback(this, 0));
                    }
                }

            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            if (AppUtils3.isActive(activity)) {
                try {
                    isScaleDown = false;

                    // Old bitmaps are recycled and drawCanvas is dropped before rebuilding, so
                    // drawCanvas never points at a recycled bitmap.
                    if (main != null) {
                        main.recycle();
                        main = null;
                    }
                    if (alteredBitmap != null) {
                        alteredBitmap.recycle();
                        alteredBitmap = null;
                    }
                    drawCanvas = null;

                    main = scaleSourceBitmap();
                    // mask has to be a mutable ARGB_8888 copy because commitStroke later draws on
                    // it and sets pixels in it.
                    mask = main.copy(Bitmap.Config.ARGB_8888, true);
                    // alteredBitmap starts empty at the same size as mask, then mask is drawn into
                    // it, so both begin identical and stroke coordinates mean the same pixel in
                    // each.
                    alteredBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);

                    drawCanvas = new Canvas(alteredBitmap);
                    drawCanvas.drawBitmap(mask, 0, 0, null);
                    main_pic.setImageBitmap(alteredBitmap);
                } catch (final Throwable th) {
                    th.printStackTrace();
                    // Any failure while building the bitmaps, including running out of memory,
                    // ends the activity after a toast.
                    Toast.makeText(activity, R.string.err_process_img, Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                main_pic.setOnTouchListener(this);

                try {
                    if (AppUtils3.isActive(activity) && isAdded()) {
                        // The child fragment manager scopes the menu to this fragment; the menu
                        // gets this fragment both as its state holder and as its action callback.
                        androidx.fragment.app.FragmentManager manager = getChildFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                        EraserMenuFragment menuFragment = new EraserMenuFragment();
                        menuFragment.editState = this;
                        menuFragment.eraserCallback = this;
                        transaction.replace(R.id.menu_footer, menuFragment, null);
                        transaction.commit();
                    }
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                // A newly loaded image starts with empty undo and redo histories, and the
                // activity's buttons and counts are reset to match.
                clearAll();
            }
            if (AppUtils3.isActive(activity) && isAdded()) {
                activity.editor = this;
            }
            Point point = size;
            // Places the brush cursor in the middle of the display so it is visible before the
            // first touch.
            updateBrushCursor(point.x / 2, point.y / 2);
        } else {
            logError(getString(R.string.err_process_img));
            activity.finish();
        }
    }

    /**
     * Only acts when the fragment is resumed and a save was requested, and clears saveRequested
     * first so a second call does nothing. A non-empty path is returned to the caller under
     * "img_path" with RESULT_OK; an empty or null path logs the save error instead.
     */
    public static void finishWithResult(EraserFragment eraserFragment, String path) {
        if (eraserFragment.isResumed && eraserFragment.saveRequested) {
            eraserFragment.saveRequested = false;
            if (path != null && path.length() > 0) {
                if (AppUtils3.isActive(eraserFragment.activity) && eraserFragment.isAdded()) {
                    Intent intent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("img_path", path);
                    intent.putExtras(mBundle);
                    eraserFragment.activity.setResult(Activity.RESULT_OK, intent);
                    eraserFragment.activity.finish();
                }
            } else {
                eraserFragment.logError(eraserFragment.getString(R.string.err_save_img));
            }
        }
    }

    // Two colours match when each RGB channel differs by no more than the threshold
    public boolean isSimilarColor(int color1, int color2) {
        // A value of 0 (fully transparent) on either side never matches. With threshold 30,
        // colours (100,50,200) and (120,70,229) differ by 20, 20 and 29 and match, while a blue
        // difference of 31 would not.
        if (color1 != 0 && color2 != 0) {
            if (color1 == color2) {
                return true;
            }
            int redDiff = Math.abs(Color.red(color1) - Color.red(color2));
            int greenDiff = Math.abs(Color.green(color1) - Color.green(color2));
            int blueDiff = Math.abs(Color.blue(color1) - Color.blue(color2));
            int threshold = this.threshold;
            if (redDiff <= threshold && greenDiff <= threshold && blueDiff <= threshold) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds alteredBitmap from mask by replaying every recorded stroke in order. z true skips
     * the restore overlay and the invalidation, for callers that only need the bitmap content.
     */
    public void processPreview(boolean z) {
        try {

            // Clearing first matters: without it, strokes replayed over the previous result would
            // keep erased pixels even after an undo had removed their stroke.
            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            drawCanvas.drawBitmap(mask, 0, 0, null);
            for (int j = 0; j < removedPath.size(); j++) {
                int curSize1 = removedSize.get(j);
                int curMode1 = removedMode.get(j);
                Paint paint2 = new Paint();

                // Mode 1 erases: SRC transfer with a transparent colour writes zero alpha along
                // the stroke instead of blending over it.
                if (curMode1 == 1) {
                    paint2.setColor(Color.TRANSPARENT);
                    paint2.setStyle(Paint.Style.STROKE);
                    paint2.setAntiAlias(true);
                    paint2.setStrokeJoin(Paint.Join.ROUND);
                    paint2.setStrokeCap(Paint.Cap.ROUND);
                    paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    paint2.setStrokeWidth(curSize1);

                    drawCanvas.drawPath(removedPath.get(j), paint2);
                } else if (curMode1 == 2) {
                    paint2.setStrokeWidth(curSize1);
                    paint2.setStyle(Paint.Style.STROKE);
                    paint2.setAntiAlias(true);
                    paint2.setStrokeJoin(Paint.Join.ROUND);
                    paint2.setStrokeCap(Paint.Cap.ROUND);
                    Shader shader = new BitmapShader(main, Shader.TileMode.REPEAT,
                            Shader.TileMode.REPEAT);
                    paint2.setColor(Color.WHITE);
                    paint2.setShader(shader);
                    drawCanvas.drawPath((Path) removedPath.get(j), paint2);
                } else if (curMode1 == 7) {
                    if (alteredBitmap != null) {
                        Bitmap temp_bitmap = alteredBitmap.copy(alteredBitmap.getConfig(), true);
                        Canvas temp_canvas = new Canvas(temp_bitmap);
                        temp_canvas.drawBitmap(alteredBitmap, 0, 0, null);

                        temp_canvas = new Canvas(alteredBitmap);
                        temp_canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                        Paint temp_paint = new Paint();

                        temp_canvas.drawPath(removedPath.get(j), temp_paint);
                        temp_paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        temp_canvas.drawBitmap(temp_bitmap, 0, 0, temp_paint);
                    }
                } else if (curMode1 == 6 && alteredBitmap != null) {
                    Vector tempPoints = (Vector) removedPointLists.get(j);
                    for (int d = 0; d < tempPoints.size(); d++) {
                        Point p = (Point) tempPoints.get(d);
                        alteredBitmap.setPixel(p.x, p.y, Color.TRANSPARENT);
                    }
                }
            }
            if (!z) {
                // In restore mode the result is drawn over main with a semi-transparent green tint
                // between them, so erased areas show as tinted original and the user can see what
                // can be brought back.
                if (eraser_mode == 2 && alteredBitmap != null
                        && main != null) {
                    Bitmap copy = alteredBitmap.copy(alteredBitmap.getConfig(), false);
                    drawCanvas.drawBitmap(main, 0, 0, null);
                    drawCanvas.drawColor(Color.argb(150, 0, 255, 20));
                    drawCanvas.drawBitmap(copy, 0, 0, null);
                }
                main_pic.invalidate();
            }
        } catch (final Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Each bitmap is recycled and set to null so later null checks skip it instead of touching
     * freed pixels.
     */
    public void recycleBitmaps() {
        if (mask != null) {
            mask.recycle();
            mask = null;
        }

        if (realbtm != null) {
            realbtm.recycle();
            realbtm = null;
        }

        if (main != null) {
            main.recycle();
            main = null;
        }

        if (alteredBitmap != null) {
            alteredBitmap.recycle();
            alteredBitmap = null;
        }

        if (redoable != null) {
            redoable.recycle();
            redoable = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        float mx = motionEvent.getX();
        float my = motionEvent.getY();
        touch_x = mx;
        touch_y = my;
        final int action = motionEvent.getAction();
        // A stroke is drawn only with one finger, or after limit moves have passed; otherwise the
        // else branch abandons any live stroke and passes the event on for pan and zoom.
        if (!this.lockZoom && (motionEvent.getPointerCount() == 1 || this.second)) {
            float zoom = 0.0f;
            switch (action) {
                case 0:
                    this.isPreviewing = false;
                    // main_pic still receives the down event so it can start tracking in case the
                    // gesture turns into a pinch.
                    this.main_pic.onTouchEvent(motionEvent);
                    this.state = 1;
                    moves_count = 0;
                    this.second = false;
                    final int eraser_mode = this.eraser_mode;
                    if (eraser_mode == 1 || eraser_mode == 2 || eraser_mode == 7) {
                        final float x = motionEvent.getX();
                        final float y = motionEvent.getY();
                        try {
                            zoom = this.main_pic.getCurrentZoom();
                        } catch (final Throwable t2) {
                            t2.printStackTrace();
                        }
                        try {
                            final float n2 = y - this.visibleOffset;
                            // Starting a new stroke discards anything that could be redone, as
                            // happens in most editors after a fresh edit.
                            if (redoPath.size() > 0) {
                                clearPendingRedo();
                            }
                            final PointF imageTransform = this.getImageTransform();
                            final int startY = (int) (float) ((n2 - imageTransform.y) / (double) zoom);
                            currentRemove.moveTo((int) (float) ((x - imageTransform.x) / (double) zoom), startY);
                            // Stroke width is stored in bitmap pixels, so it matches the cursor on
                            // screen at any zoom: a 90 pixel brush at zoom 2 gives 45.
                            curSize = (int) (this.brushSize / zoom);
                        } catch (final Throwable t) {
                            t.printStackTrace();
                        }
                    }

                    // the edge outline starts at the touch point
                    if (this.eraser_mode == 7) {
                        // The outline is kept in screen coordinates on the brush view, shifted up
                        // by its offset so it follows the cursor rather than the finger.
                        final Path brushPath = custom_brush.path;
                        brushPath.reset();
                        brushPath.moveTo(motionEvent.getX(), motionEvent.getY() - custom_brush.visibleOffset);
                    }

                    this.updateBrushCursor(motionEvent.getX(), motionEvent.getY());
                    return true;
                case 2:
                    if (this.state == 1) {
                        touch_x = motionEvent.getX();
                        touch_y = motionEvent.getY();
                        if (this.eraser_mode == 7) {
                            custom_brush.path.lineTo(motionEvent.getX(), motionEvent.getY() - custom_brush.visibleOffset);
                        }
                        updateBrushCursor(touch_x, touch_y);
                        // The colour picker only moves the cursor while dragging; picking happens
                        // on lift.
                        if (this.eraser_mode == 4) {
                            return true;
                        }
                        final Bitmap altered = this.alteredBitmap;
                        if (altered != null) {
                            final float n3 = touch_x;
                            final float n4 = touch_y;
                            final int count = this.moves_count;
                            // Counts moves until limit; the move that reaches it sets second, and
                            // after that the count stays at limit.
                            if (count < this.limit && (this.moves_count = count + 1) == this.limit) {
                                this.second = true;
                            }
                            try {
                                zoom = this.main_pic.getCurrentZoom();
                            } catch (final Throwable t3) {
                                t3.printStackTrace();
                            }
                            final float n5 = n4 - this.visibleOffset;
                            final PointF imageTransform2 = this.getImageTransform();
                            final int n6 = (int) ((n3 - imageTransform2.x) / zoom);
                            final int n7 = (int) ((n5 - imageTransform2.y) / zoom);
                            // Only points strictly inside the bitmap count, so a stroke drawn
                            // entirely in the margin never turns previewing on.
                            if (!this.isPreviewing && n6 > 0 && n6 < altered.getWidth() && n7 > 0 && n7 < altered.getHeight()) {
                                this.isPreviewing = true;
                            }
                            this.currentRemove.lineTo(n6, n7);
                        }
                        // Mode 7 only extends its path while moving; the clip is applied once, on
                        // lift.
                        if (this.eraser_mode == 7) {
                            return true;
                        }
                        try {
                            final Paint paint = new Paint();
                            if (this.eraser_mode == 1) {
                                paint.setStrokeWidth(this.curSize);
                                paint.setColor(Color.TRANSPARENT);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAntiAlias(true);
                                paint.setStrokeJoin(Paint.Join.ROUND);
                                paint.setStrokeCap(Paint.Cap.ROUND);
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                            } else if (this.eraser_mode == 2) {
                                paint.setStrokeWidth(this.curSize);
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAntiAlias(true);
                                paint.setStrokeJoin(Paint.Join.ROUND);
                                paint.setStrokeCap(Paint.Cap.ROUND);
                                final Shader shader = new BitmapShader(this.main, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                                paint.setColor(Color.RED);
                                paint.setShader(shader);
                            }
                            // The whole path so far is redrawn on each move. Erasing with SRC and
                            // restoring from main give the same pixels when drawn twice, so
                            // repeating earlier segments does not change them.
                            this.drawCanvas.drawPath(this.currentRemove, paint);
                            this.main_pic.invalidate();
                        } catch (final Throwable t4) {
                            t4.printStackTrace();
                        }
                    }
                    return true;
                case 1:
                case 6:
                    if (this.state == 1) {
                        final int eraser_mode2 = this.eraser_mode;
                        if (eraser_mode2 == 4) {
                            final float x2 = motionEvent.getX();
                            final float y2 = motionEvent.getY();
                            // The offset used here is the brush view's own value, which
                            // updateBrushCursor keeps equal to visibleOffset.
                            if (this.alteredBitmap != null) {
                                this.isColourPicker = false;
                                try {
                                    zoom = this.main_pic.getCurrentZoom();
                                } catch (final Throwable t5) {
                                    t5.printStackTrace();
                                }
                                final PointF imageTransform3 = this.getImageTransform();
                                final int n8 = (int) (float) ((x2 - imageTransform3.x) / (double) zoom);
                                final int n9 = (int) (float) ((y2 - this.custom_brush.visibleOffset - imageTransform3.y) / (double) zoom);
                                // Bounds include 0 here, unlike the stroke check, because a single
                                // pixel index is being read.
                                if (n8 >= 0 && n8 < this.alteredBitmap.getWidth() && n9 >= 0 && n9 < this.alteredBitmap.getHeight()) {
                                    this.isColourPicker = true;
                                    this.colour_xcord = n8;
                                    this.colour_ycord = n9;
                                    // justTouched false marks a pick made by touch, as opposed to
                                    // setBrushValue, which sets it true when re-picking after a
                                    // threshold change.
                                    this.justTouched = false;
                                    this.pickColorAt();
                                }
                            }
                        } else if (eraser_mode2 != 3 && (eraser_mode2 == 1 || eraser_mode2 == 2 || eraser_mode2 == 7) && this.moves_count > 0) {
                            // The clip is applied to alteredBitmap right away so the user sees it
                            // before commitStroke records it; the replay in processPreview
                            // reproduces the same result later.
                            if (eraser_mode2 == 7) {
                                custom_brush.path.reset();
                                custom_brush.invalidate();

                                if (isPreviewing) {
                                    final Bitmap altered = this.alteredBitmap;
                                    if (altered != null) {
                                        try {
                                            Bitmap temp_bitmap = altered.copy(altered.getConfig(), true);
                                            Canvas temp_canvas = new Canvas(temp_bitmap);
                                            temp_canvas.drawBitmap(this.alteredBitmap, 0, 0, null);
                                            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                                            Paint paint = new Paint();
                                            paint.setAntiAlias(true);

                                            drawCanvas.drawPath(currentRemove, paint);
                                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                            drawCanvas.drawBitmap(temp_bitmap, 0, 0, paint);
                                            main_pic.invalidate();
                                        } catch (Throwable t6) {
                                            t6.printStackTrace();
                                        }
                                    }
                                }
                            }

                            // Strokes that never entered the image leave no history entry and do
                            // not touch the undo and redo counts.
                            if (this.isPreviewing) {
                                this.commitStroke();
                            }
                        }
                    }
                    // Resetting these ends the stroke, so a new down event is needed before moves
                    // draw again.
                    this.second = false;
                    this.moves_count = 0;
                    this.state = 0;
                    return true;
                case 3:
                case 4:
                case 5:
                default:
                    return false;
            }
        } else {
            // A second finger cancels the live stroke: for erase and restore, replaying the
            // history wipes what was drawn live and the unfinished path is discarded.
            if (this.moves_count > 0) {
                final int eraser_mode3 = this.eraser_mode;
                if (eraser_mode3 != 1 && eraser_mode3 != 2) {
                    if (eraser_mode3 == 7) {
                        custom_brush.path.reset();
                        custom_brush.invalidate();
                    }
                } else {
                    this.processPreview(false);
                    this.currentRemove.reset();
                }
                moves_count = 0;
            }

            // Everything in this branch, including the pinch itself, is handled by the image view,
            // and the stroke state goes back to idle.
            this.main_pic.onTouchEvent(motionEvent);
            this.state = 0;
            return true;
        }
    }

    /**
     * If the view cannot report its translation, (0, 0) is used, so mapping falls back to dividing
     * by zoom alone.
     */
    public PointF getImageTransform() {
        PointF pointF = new PointF();
        try {
            pointF = this.main_pic.getTransForm();
        } catch (final Throwable t) {
            t.printStackTrace();
            pointF.set(0.0f, 0.0f);
        }
        return pointF;
    }

    public void pickColorAt() {
        try {
            // Reads from the displayed bitmap, so an area that was already erased reads as
            // transparent.
            final int colour = this.alteredBitmap.getPixel(this.colour_xcord, this.colour_ycord);
            String.format(getString(R.string.hex_color), 0xFFFFFF & colour);

            // Picking a transparent pixel cancels picking instead of starting the colour task.
            if (colour == 0) {
                this.isColourPicker = false;
                return;
            }
            // The matching work runs as an asynchronous task and does not block the touch thread.
            new PickColorTask(this, 0).execute(new Void[0]);
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Records the stroke just finished as one history entry. When 150 or more entries exist, the
     * oldest is first drawn permanently into mask using the same rules as processPreview and
     * removed from the front of all four lists, which keeps replay cost bounded but means it can
     * no longer be undone.
     */
    public void commitStroke() {
        this.removedPath.size();
        if (this.removedPath.size() >= 150) {
            try {
                final Canvas canvas = new Canvas(this.mask);
                final int value = this.removedSize.get(0);
                final int value2 = this.removedMode.get(0);
                final Paint paint = new Paint();
                if (value2 == 1) {
                    paint.setColor(Color.TRANSPARENT);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAntiAlias(true);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    paint.setStrokeWidth(value);
                    canvas.drawPath(this.removedPath.get(0), paint);
                } else if (value2 == 2) {
                    paint.setStrokeWidth(value);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAntiAlias(true);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    final Shader shader = new BitmapShader(this.main, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    paint.setColor(Color.WHITE);
                    paint.setShader(shader);
                    canvas.drawPath(this.removedPath.get(0), paint);
                } else if (value2 == 7) {
                    Bitmap temp_bitmap = mask.copy(mask.getConfig(), true);
                    Canvas temp_canvas = new Canvas(temp_bitmap);
                    temp_canvas.drawBitmap(mask, 0, 0, null);

                    // Same clip as in processPreview, applied to mask: copy first, clear, fill the
                    // path, then keep the copy only inside the path.
                    temp_canvas = new Canvas(mask);
                    temp_canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    Paint temp_paint = new Paint();
                    temp_paint.setAntiAlias(true);

                    temp_canvas.drawPath((Path) removedPath.get(0), temp_paint);

                    temp_paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    temp_canvas.drawBitmap(temp_bitmap, 0, 0, temp_paint);

                } else if (value2 == 6) {
                    final Vector tempPoints = (Vector) this.removedPointLists.get(0);
                    for (int i = 0; i < tempPoints.size(); ++i) {
                        final Point p2 = (Point) tempPoints.get(i);
                        this.mask.setPixel(p2.x, p2.y, Color.TRANSPARENT);
                    }
                }
            } catch (final Throwable t) {
                t.printStackTrace();
            }
            // All four lists drop index 0 together so entries stay aligned by stroke.
            this.removedPointLists.remove(0);
            this.removedPath.remove(0);
            this.removedMode.remove(0);
            this.removedSize.remove(0);
        }
        // enable undo menu button on the first stroke
        if (removedPath.size() == 0 && AppUtils3.isActive(activity) && isAdded()) {
            activity.setUndoEnabled(1.0f);
            activity.setRedoEnabled(0.5f);
        }

        final int eraser_mode = this.eraser_mode;
        if (eraser_mode == 1) {
            this.removedMode.add(1);
        } else if (eraser_mode == 2) {
            this.removedMode.add(2);
        } else if (eraser_mode == 3 || eraser_mode == 4) {
            // Modes 3 and 4 are stored as 6, the mode that processPreview and commitStroke replay
            // from removedPointLists.
            this.removedMode.add(6);
        } else if (eraser_mode == 7) {
            this.removedMode.add(7);
        }
        this.removedSize.add(this.curSize);
        // The live path and point list are handed to the history and replaced with new objects, so
        // the next stroke cannot change a stored one.
        this.removedPath.add(this.currentRemove);
        this.currentRemove = new Path();
        this.removedPointLists.add(this.currentRemovePoints);
        this.currentRemovePoints = new Vector<>();

        if (AppUtils3.isActive(activity) && isAdded()) {
            activity.updateCounts(removedPath.size(), redoPath.size());
        }
    }

    /**
     * Takes screen coordinates; the cursor's radius is half the brush diameter, and the brush view
     * applies visibleOffset itself.
     */
    public void updateBrushCursor(final float n, final float n2) {
        try {
            this.custom_brush.visibleOffset = this.visibleOffset;
            this.custom_brush.X = n;
            this.custom_brush.Y = n2;
            this.custom_brush.RADIUS = this.brushSize / 2.0f;
            this.custom_brush.invalidate();
        } catch (final Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * In colour-pick mode n is the threshold, otherwise it is the brush slider value. b controls
     * whether the value is also saved to preferences, so dragging can update live and persist only
     * when asked.
     */
    public void setBrushValue(final int n, final boolean b) {
        if (this.eraser_mode == 4) {
            this.threshold = n;
            if (b) {
                PrefsManager2 prefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) prefs.editor).putInt("eraser_auto_last_threshold", this.threshold);
                ((SharedPreferences.Editor) prefs.editor).commit();
            }
            if (!this.isColourPicker) {
                return;
            }
            // A changed threshold re-runs the last pick at the stored coordinates, provided a pick
            // is active.
            this.justTouched = true;
            this.pickColorAt();
        } else if (this.eraser_mode != 3) {
            final float value = n;
            // The brush is always 20 pixels wider than the slider value, so slider 50 gives a 70
            // pixel brush with radius 35. The stroke width in bitmap pixels only changes on the
            // next touch down.
            this.brushSize = 20.0f + value;
            if (b) {
                PrefsManager2 prefs = PrefsManager2.getInstance();
                ((SharedPreferences.Editor) prefs.editor).putFloat("eraser_last_size", value);
                ((SharedPreferences.Editor) prefs.editor).commit();
            }
            final BrushView custom_brush = this.custom_brush;
            custom_brush.RADIUS = this.brushSize / 2.0f;
            custom_brush.invalidate();
        }
    }

    /**
     * Sets how far above the finger strokes land; it is applied both to coordinate mapping in
     * onTouch and to the cursor drawn by the brush view.
     */
    public void setOffset(final int visibleOffset, final boolean b) {
        this.visibleOffset = visibleOffset;
        if (b) {
            PrefsManager2 prefs = PrefsManager2.getInstance();
            ((SharedPreferences.Editor) prefs.editor).putInt("eraser_last_offset", this.visibleOffset);
            ((SharedPreferences.Editor) prefs.editor).commit();
        }
        this.custom_brush.visibleOffset = this.visibleOffset;
        this.custom_brush.invalidate();
    }

    /**
     * Creates one non-cancelable spinner dialog on first use and reuses it afterwards, showing it
     * again if hidden; it does nothing once the activity is no longer active.
     */
    public void showProgress() {
        try {
            if (AppUtils3.isActive(activity)) {
                if (this.progressDialog == null) {
                    this.progressDialog = new ProgressDialog(activity, R.style.RoundedProgressDialog);
                    this.progressDialog.setMessage(getString(R.string.please_wait));
                    this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    this.progressDialog.setIndeterminate(true);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                } else if (this.progressDialog.isShowing()) {
                    this.progressDialog.setMessage(getString(R.string.please_wait));
                } else if (!this.progressDialog.isShowing()) {
                    this.progressDialog.setMessage(getString(R.string.please_wait));
                    this.progressDialog.show();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    // Clears all undo and redo history
    public void clearAll() {
        removedPointLists.clear();
        redoPointLists.clear();
        removedPath.clear();
        removedSize.clear();
        removedMode.clear();
        redoPath.clear();
        redoSize.clear();
        redoMode.clear();

        // Undo and redo are both set to 0.5, the value used when there is nothing to undo or redo;
        // 1.0 is used when a step is available.
        if (AppUtils3.isActive(activity) && isAdded()) {
            activity.setUndoEnabled(0.5f);
            activity.setRedoEnabled(0.5f);
            //send current state for saving
            activity.updateCounts(removedPath.size(), redoPath.size());
        }
    }

    // Drops the redo history once a new stroke starts
    public void clearPendingRedo() {
        redoPointLists.clear();
        redoPath.clear();
        redoSize.clear();
        redoMode.clear();

        // Only redo is dimmed here, because undo history is left as it was.
        if (AppUtils3.isActive(activity) && isAdded()) {
            activity.setRedoEnabled(0.5f);
            //send current state for saving
            activity.updateCounts(removedPath.size(), redoPath.size());
        }
    }

    /**
     * Skipped when the fragment is detached, since the activity would not be available to record
     * the error.
     */
    public void logError(String err) {
        if (AppUtils3.isActive(activity) && isAdded()) {
            AppUtils3.logError(activity, "EraserFragment", err);
        }
    }

    /**
     * Scales realbtm to fit the screen and returns a new bitmap, or realbtm itself when it would
     * have to be enlarged or the allocation fails; isScaleDown tells which. For example, 3000x2000
     * with a 1080 wide screen becomes 1080x720, and 1000x2000 with 1482 available height becomes
     * 741x1482.
     */
    public Bitmap scaleSourceBitmap() {
        float scaleX;
        float scaleY;
        final float srcW = this.realbtm.getWidth();
        final float srcH = this.realbtm.getHeight();

        // Fit the longer side of the bitmap to the available area
        if (srcW > srcH) {
            // Landscape bitmap → width fits the screen width
            scaleX = this.screenWidth;
            scaleY = scaleX * srcH / srcW;
        } else {
            // Portrait (or square) bitmap → height fits the available height
            scaleY = this.availableHeight;
            scaleX = scaleY * srcW / srcH;
        }

        // Never upscale: keep the original bitmap when the target is larger
        if (scaleX > srcW || scaleY > srcH) {
            return realbtm;
        }

        final int destW = (int) scaleX;
        final int destH = (int) scaleY;

        try {
            // Allocate the scaled bitmap
            Bitmap scaledBitmap = Bitmap.createBitmap(destW, destH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scaledBitmap);

            // Base scaling factor = how much we are shrinking
            float baseScale = scaleX / srcW;

            // --- Transformation setup (matrix-based for quality + scaling)
            Matrix matrix = new Matrix();
            float offsetY = ScaleMath.centerOffset(srcH, baseScale, scaleY, 2.0F); // vertical adjustment to center
            matrix.postTranslate(0, offsetY);           // shift down
            // preScale puts the scale before the translation, so each source point is scaled first
            // and then shifted by offsetY in destination pixels.
            matrix.preScale(baseScale, baseScale);      // scale uniformly

            // Paint with filter enabled → smooth scaling
            Paint paint = new Paint();
            paint.setFilterBitmap(true);

            // Draw scaled bitmap
            canvas.drawBitmap(this.realbtm, matrix, paint);

            this.isScaleDown = true;
            return scaledBitmap;

        } catch (OutOfMemoryError oom) {
            // fallback to original
            oom.printStackTrace();
            return this.realbtm;
        } catch (Throwable t) {
            // Safety net: log + fallback
            t.printStackTrace();
            return this.realbtm;
        }
    }

}
