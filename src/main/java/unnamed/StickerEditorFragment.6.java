package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ui.activity.BaseFragmentActivity;
import com.ui.view.MyCardViewNew;
import com.ui.view.sticker.StickerView;
import com.ui.view.zoomview.ZoomLayout;
import com.yalantis.ucrop.UCrop;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Editor fragment hosting the card's text, sticker and logo layers.
 */
public class StickerEditorFragment extends BaseFragment2 implements View.OnClickListener, EditorListener, StickerEditListener, ClickCallback {

	public static float        screenDensity;
	public ArrayList           bitmapList;
	public Bitmap              cardBitmap;

	public Bitmap              previewBitmap;
	public Bitmap              animationBitmap;
	public Bitmap              transparentBgBitmap;
	public Bitmap              frameBitmap;
	public Bitmap              spareBitmap;
	public CardData            cardInfo, cardData;
	public ZoomLayout          zoomLayout;
	public String              currentPath;

	public String              currentImagePath;
	public boolean             isLoading;
	public Activity            activity;
	public BackgroundTemplate  backgroundTemplate;
	public BackgroundTemplate  frameTemplate;
	public ZoomHelper          zoomHelper;
	public LinearLayout        container;
	public ImageView           previewImageView, backgroundImageView, exportView, frameView;
	public ImageLoader         imageLoader;
	public CardDao             eraserHelper;
	public CardQueryHelper     dialogHelper;
	public MyCardViewNew       cardView;
	public StickerView         stickerView;
	public StickerView         textStickerView;
	public StickerView         imageStickerView;
	public int                 previousIndex    = -1;
	public boolean             isFreshCard      = false;
	public ImageView           previewView;
	public EditorCallback2     editorCallback;
	public Gson                gson;
	public long                lastSaveTime;
	public int                 editMode;                                       // Touch slop (sensitivity)
	public int                 delayMillis;                                    // Zoom animation duration
	public float               touchDownX;
	public int                 currentAction;
	public int                 selectedIndex    = -1;
	public boolean             isDirty          = false;                               // Does card have unsaved changes?
	public int                 currentTab       = 1;
	public int                 defaultColor     = Constants.PORTRAIT_MODE;
	public String              backgroundImagePath = "";
	public final int           fixedMode;
	public final StickerTouchListener2 stickerTouchListener;

	@Override
	public final void onActivityResult(int i, int i2, Intent intent) {
		super.onActivityResult(i, i2, intent);
		// Request codes are tested in turn and fall through to the next branch: 69 is the uCrop
		// result, 123 re-requests permissions, 1422 replaces the logo sticker image, 1712 applies
		// an image path, 4222 picks a frame image, 3111 handles a background template result, and
		// 3112 sets a background image or colour.
		if (i != 69) {
			if (i != 123) {
				if (i != 1422) {
					if (i != 1712) {
						if (i != 4222) {
							if (i != 3111) {
								if (i == 3112 && i2 == -1 && intent != null) {
									String imgPath = intent.getStringExtra("img_path");
									// -2207 is the "no colour supplied" sentinel; the colour
									// branch only runs when the extra was present, and an image
									// path wins over a colour when both are given.
									int bgColor = intent.getIntExtra("bg_color", -2207);
									if (imgPath != null && !imgPath.isEmpty()) {
										isDirty = true;
										backgroundImagePath = imgPath;
										loadBackgroundImage(this.backgroundImageView, imgPath);
									} else if (bgColor != -2207) {
										setBackgroundColor(bgColor);
									}
								}
							} else if (i2 == -1 && intent != null) {
								// The template is created lazily and only while the fragment is
								// attached and its activity is usable; otherwise the result is
								// dropped, because the null check below skips handleResult.
								if (this.backgroundTemplate == null && AppUtils3.isValidContext(this.activity) && isAdded()) {
									BackgroundTemplate backgroundTemplate = new BackgroundTemplate(this.activity, 1);
									this.backgroundTemplate = backgroundTemplate;
									backgroundTemplate.listener = stickerTouchListener;
								}
								BackgroundTemplate backgroundTemplate2 = this.backgroundTemplate;
								if (backgroundTemplate2 != null) {
									backgroundTemplate2.handleResult(intent);
								}
							} else {
								hideProgressBar_();

							}
						} else {
							try {
								if (i2 != -1 || intent == null) {
									// Result code 0 (cancelled) does nothing. Any other non-OK
									// code, or OK with no data, falls back to the path stored
									// before the pick, or shows an error when there is none.
									if (i2 != 0) {
										String str = this.currentImagePath;
										if (str == null || str.length() <= 0) {
											hideProgressBar_();
											showErrorResource(com.bg.resumemaker.R.string.err_failed_to_pick_img);
										} else {
											validateAndSetImage(this.currentImagePath);
										}
									}

								} else {
									if (this.frameTemplate == null && AppUtils3.isValidContext(this.activity) && isAdded()) {
										BackgroundTemplate backgroundTemplate3 = new BackgroundTemplate(this.activity, 0);
										this.frameTemplate = backgroundTemplate3;
										backgroundTemplate3.listener = stickerTouchListener;
										// The stored image path is copied into the frame template
										// only when the template is first created, so a template
										// reused later keeps its first path.
										backgroundTemplate3.imagePath = this.currentImagePath;
									}
									BackgroundTemplate backgroundTemplate4 = this.frameTemplate;
									if (backgroundTemplate4 != null) {
										backgroundTemplate4.handleResult(intent);
									}
								}
							} catch (Throwable th) {
								th.printStackTrace();
							}
						}
					} else if (i2 == -1 && intent != null) {
						String imgPath = intent.getStringExtra("img_path");
						if (imgPath != null && !imgPath.isEmpty()) {
							isDirty = true;
							if (imgPath.length() > 0) {
								applyImagePath(imgPath);
							}
						}
					}
				} else if (i2 == -1 && intent != null) {
					String imgPath = intent.getStringExtra("img_path");
					if (imgPath != null && !imgPath.isEmpty()) {
						BitmapSaver.resolvePath(imgPath);
						replaceStickerImage(BitmapSaver.resolvePath(imgPath), this.stickerView);
					}
				}
			} else {
				requestPermissions();
			}
		} else if (i2 == -1) {
			Uri output = UCrop.getOutput(intent);
			Objects.toString(output);
			if (output != null) {
				try {
					if (output.toString().length() > 0) {
						// The cropped image goes to the layer for the active tab: tab 1 loads it
						// into the logo sticker, tab 2 applies it as an image path, and any other
						// tab replaces the current sticker's bitmap.
						int i3 = currentTab;
						if (i3 != 1) {
							if (i3 != 2) {
								replaceStickerBitmap(BitmapSaver.resolvePath(output.toString()), stickerView);
							} else {
								applyImagePath(BitmapSaver.resolvePath(output.toString()));
							}
						} else {
							BitmapSaver.resolvePath(output.toString());
							loadImageInto(BitmapSaver.resolvePath(output.toString()), stickerView);
						}
					}
				} catch (Throwable th2) {
					th2.printStackTrace();
				}
			}
		} else if (i2 == 96) {
			try {
				Throwable error = UCrop.getError(intent);
				if (error != null && error.getMessage() != null) {
					showErrorResource(com.bg.resumemaker.R.string.err_no_unable_to_connect);
					error.getMessage();
				}
			} catch (Throwable th3) {
				th3.printStackTrace();
			}
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// The activity comes from baseActivity rather than the context argument, so the superclass
		// must have set it before this runs.
		this.activity = baseActivity;
		this.activity.getAssets();
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == com.bg.resumemaker.R.id.layWaterMark) {
			Intent intent = new Intent(this.activity, BaseFragmentActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("come_from", "water_mark");
			intent.putExtra("bundle", bundle);
			intent.putExtra("EXTRA_FRAGMENT_SIGNUP", 3);
			startActivity(intent);
		}
	}

	// ===================== LIFECYCLE =====================

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.imageLoader = new ImageLoader(this.activity);
		this.eraserHelper = new CardDao(this.activity);
		this.dialogHelper = new CardQueryHelper(this.activity);
		this.activity.getApplicationContext().getAssets();
		// editMode holds the scaled touch slop, the distance in pixels a touch must move before it
		// counts as a drag.
		this.editMode = ViewConfiguration.get(this.activity).getScaledTouchSlop();
		if (this.gson == null) {
			// Only fields marked @Expose are serialized. NaN and infinite floats are written out
			// instead of making Gson throw.
			this.gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
		}

		Bundle arguments = getArguments();
		if (arguments != null) {
			// When the key is missing, getInt returns 0, not -1, so a bundle without "re_edit_id"
			// looks like an edit of index 0.
			this.selectedIndex = arguments.getInt("re_edit_id");
			CardData cardData = (CardData) arguments.getSerializable("json_obj");
			this.cardInfo = cardData;
			if (cardData != null) {
				cardData.setShowLastEditDialog(true);
			}

			this.cardData = this.cardInfo;
			this.previousIndex = arguments.getInt("is_custom_design");
			this.isFreshCard = arguments.getBoolean("is_fresh_card");
			int orientation = 0;
			arguments.getBoolean("is_come_from_my_design", false);
			if (this.selectedIndex != -1) {
				boolean freshCard = this.isFreshCard;
			}
			CardData cardData3 = this.cardInfo;

			if (cardData3 != null) {
				// A card with width minus height <= 0 (square or taller than wide) is portrait.
				// Otherwise orientation stays 0, and defaultColor is set to 0.
				if (cardData3.getWidth() - this.cardInfo.getHeight() <= 0.0f) {
					orientation = Constants.PORTRAIT_MODE;
				} else {
					String landscapeTag = Constants.LANDSCAPE_TAG;
				}
				this.defaultColor = orientation;
			}
			if (this.cardInfo != null) {
				this.cardInfo.toString();
			}
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflate = inflater.inflate(com.bg.resumemaker.R.layout.fragment_sub_editor, container, false);
		this.cardView = inflate.findViewById(com.bg.resumemaker.R.id.layoutFHostFront);
		this.container = inflate.findViewById(com.bg.resumemaker.R.id.layWaterMark);
		this.previewImageView = inflate.findViewById(com.bg.resumemaker.R.id.btnWaterMarkClose);
		StickerView stickerViewLogo = (StickerView) inflate.findViewById(com.bg.resumemaker.R.id.logoContainer);
		this.stickerView = stickerViewLogo;
		StickerView stickerViewText = (StickerView) inflate.findViewById(com.bg.resumemaker.R.id.textContainer);
		this.textStickerView = stickerViewText;
		StickerView stickerViewImage = inflate.findViewById(com.bg.resumemaker.R.id.stickerContainer);
		this.imageStickerView = stickerViewImage;
		this.backgroundImageView = inflate.findViewById(com.bg.resumemaker.R.id.bgImageView);
		this.exportView = inflate.findViewById(com.bg.resumemaker.R.id.bgTransparentView);
		this.frameView = inflate.findViewById(com.bg.resumemaker.R.id.frameImageView);
		this.zoomLayout = inflate.findViewById(com.bg.resumemaker.R.id.newZoomLay);
		this.previewView = inflate.findViewById(com.bg.resumemaker.R.id.imgSample);
		// Sticker types are 2 for images, 1 for text and 3 for the logo; other code tells the
		// layers apart by these values.
		stickerViewImage.setStickerType(2);
		stickerViewText.setStickerType(1);
		this.stickerView.setStickerType(3);

		return inflate;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		hideProgressBar_();
		releaseResources();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Click listeners are detached and view fields cleared so that the fragment, which
		// outlives its view, holds no references to the destroyed view tree.
		View view = this.previewImageView;
		if (view != null) {
			view.setOnClickListener(null);
			this.previewImageView = null;
		}
		View view2 = this.backgroundImageView;
		if (view2 != null) {
			view2.setOnClickListener(null);
			this.backgroundImageView = null;
		}
		View view3 = this.exportView;
		if (view3 != null) {
			view3.setOnClickListener(null);
			this.exportView = null;
		}
		View view4 = this.frameView;
		if (view4 != null) {
			view4.setOnClickListener(null);
			this.frameView = null;
		}
		View view5 = this.previewView;
		if (view5 != null) {
			view5.setOnClickListener(null);
			this.previewView = null;
		}
		// Each StickerView is released before its reference is dropped, so its sticker resources
		// are freed while the view is still reachable.
		StickerView stickerView = this.imageStickerView;
		if (stickerView != null) {
			stickerView.release();
			this.imageStickerView = null;
		}
		StickerView textStickerView2 = this.textStickerView;
		if (textStickerView2 != null) {
			textStickerView2.release();
			this.textStickerView = null;
		}
		StickerView stickerView2 = this.stickerView;
		if (stickerView2 != null) {
			stickerView2.release();
			this.stickerView = null;
		}
		ViewGroup viewGroup = this.cardView;
		if (viewGroup != null) {
			viewGroup.removeAllViews();
			this.cardView = null;
		}
		ViewGroup viewGroup2 = this.container;
		if (viewGroup2 != null) {
			viewGroup2.removeAllViews();
			this.container = null;
		}

		ViewGroup zoomLayout2 = this.zoomLayout;
		if (zoomLayout2 != null) {
			zoomLayout2.removeAllViews();
			this.zoomLayout = null;
		}
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		// releaseResources also runs in onDestroy, so it runs twice per teardown and must tolerate
		// being called again.
		releaseResources();
	}

	@Override
	public final void onPause() {
		super.onPause();

	}

	@Override
	public final void onResume() {
		super.onResume();
		ZoomLayout zoomLayout2 = this.zoomLayout;
		// Above zoom 1.0 the hardware layer is turned off on resume, probably so zoomed content
		// renders crisply.
		if (zoomLayout2 != null && zoomLayout2.getCurrentZoom() > 1.0f) {
			setLayerHardware(false);
		}

		updateProBadgeVisibility();

		// currentPath has no initial value, so this line throws a NullPointerException if nothing
		// assigned it before resume.
		if (!this.currentPath.equals("") && this.currentPath.length() != 0) {
			// The 250 ms delay lets the restored layout settle before task 2 runs.
			new Handler().postDelayed(new EmojiInitTask(2), 250);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (AppUtils3.isValidContext(this.activity)) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			// screenDensity is static, so every instance shares the last measured value.
			// buildTextLayer scales its font size by it, and while it is still 0 that size is 0.
			screenDensity = displayMetrics.density;
		}

		updateProBadgeVisibility();
		this.container.setOnClickListener(this);
		this.previewImageView.setOnClickListener(this);
		this.zoomHelper = new ZoomHelper(this, 3);
		view.findViewById(com.bg.resumemaker.R.id.clickView).setOnTouchListener(new TouchAction(this, 5));
		if (this.zoomLayout != null) {
			this.delayMillis = this.zoomLayout.getZoomAnimationDuration();
			this.zoomLayout.setSetOnTouchLayout(new LayoutTouchListener(this));
			ZoomLayout zoomLayout2 = this.zoomLayout;
			ZoomChangeListener zoomChangeListener = new ZoomChangeListener();
			// The listener lists on ZoomLayout are created on first use, so they must be
			// null-checked before adding.
			if (zoomLayout2.zoomListeners == null) {
				zoomLayout2.zoomListeners = new ArrayList<>();
			}
			zoomLayout2.zoomListeners.add(zoomChangeListener);
			ZoomLayout zoomLayout3 = this.zoomLayout;
			ZoomTouchListener zoomTouchListener = new ZoomTouchListener(this, 1);
			if (zoomLayout3.touchListeners == null) {
				zoomLayout3.touchListeners = new ArrayList<>();
			}
			zoomLayout3.touchListeners.add(zoomTouchListener);
		}
		// The template must be applied before the sticker listeners are attached and before the
		// posted UiRunnables run, because those runnables work on the populated layers.
		applyTemplate(this.cardInfo);
		this.textStickerView.stickerListener = new EditorStickerListener(this);
		this.imageStickerView.stickerListener = new ChoiceListener(this);
		this.stickerView.stickerListener = new StickerTouchListener2(this);

		try {
			Boolean.parseBoolean(getString(com.bg.resumemaker.R.string.is_allow_add_bg_color));
		} catch (Throwable th) {
			th.printStackTrace();
		}
		if (this.previousIndex == 1) {
			new Handler().postDelayed(new EmojiInitTask(3), 500);
		}
		// The layer list is synced right after the template loads, so it matches the stickers
		// already added.
		syncLayerList();
		StickerView stickerView2 = this.stickerView;
		if (stickerView2 != null) {
			stickerView2.post(new UiRunnable(this, 6));
		}

		StickerView stickerView3 = this.imageStickerView;
		if (stickerView3 != null) {
			stickerView3.post(new UiRunnable(this, 3));
		}
		StickerView stickerView4 = this.textStickerView;
		if (stickerView4 != null) {
			stickerView4.post(new UiRunnable(this, 4));
		}
	}

	@Override
	public final void onShadowSizeChanged(float f) {
		TextEffectState.shadowSize = f;
		this.isDirty = true;
		StickerView stickerView = this.textStickerView;
		if (stickerView != null) {
			StickerItem currentSticker = stickerView.getCurrentSticker();
			if (currentSticker != null && (currentSticker instanceof TextItem)) {
				TextItem textItem = (TextItem) currentSticker;
				textItem.setShadow(f, -16777216);
				textItem.refresh();
				this.textStickerView.postInvalidate();
			}
		}
	}

	public final TextLayerData buildTextLayer(String textValue) {
		TextLayerData tl = new TextLayerData();
		int textColor = -16777216;

		if (this.cardData != null && this.cardData.getBackgroundJson() != null) {
			if (this.cardData.getBackgroundJson().getBackgroundColor() != null && !this.cardData.getBackgroundJson().getBackgroundColor().isEmpty()) {
				// "#00000000" is fully transparent, so no contrast is computed and the text stays
				// black.
				if (!this.cardData.getBackgroundJson().getBackgroundColor().equals("#00000000")) {
					String colorStr = this.cardData.getBackgroundJson().getBackgroundColor();

					int bgColor;
					if (colorStr != null && !colorStr.isEmpty()) {
						// Colours may be stored as a signed ARGB integer with a '#' in front, for
						// example "#-16777216". The '#' is stripped so the integer branch can
						// parse the value.
						if (colorStr.startsWith("#-")) {
							colorStr = colorStr.replace("#", "");
						}

						if (colorStr.startsWith("#") && colorStr.matches("^#([a-fA-F0-9]{3}|[a-fA-F0-9]{6}|[a-fA-F0-9]{8})$")) {
							bgColor = Color.parseColor(colorStr);
						} else if (colorStr.matches("^-\\d*\\.?\\d+$")) {
							bgColor = Integer.parseInt(colorStr);
						} else if (!colorStr.startsWith("#")) {
							if (colorStr.equals("0")) {
								bgColor = Integer.parseInt(colorStr);
							} else {
								// Bare hex such as "ff0000" gets a '#' added before it is
								// validated. Anything that still fails the check is logged and
								// replaced with white.
								colorStr = "#" + colorStr;
								if (colorStr.matches("^#([a-fA-F0-9]{3}|[a-fA-F0-9]{6}|[a-fA-F0-9]{8})$")) {
									try {
										bgColor = Color.parseColor(colorStr);
									} catch (NumberFormatException e) {
										AppUtils3.logInvalidColor(colorStr);
										bgColor = Color.parseColor("#ffffff");
									}
								} else {
									AppUtils3.logInvalidColor(colorStr);
									bgColor = Color.parseColor("#ffffff");
								}
							}
						} else {
							AppUtils3.logInvalidColor(colorStr);
							bgColor = Color.parseColor("#ffffff");
						}
					} else {
						AppUtils3.logInvalidColor(colorStr);
						bgColor = Color.parseColor("#ffffff");
					}

					textColor = AppUtils3.getContrastColor(bgColor);
				}
			} else {
				// No background colour: sample the average colour of the screen instead
				View imageView = this.backgroundImageView;
				if (imageView != null) {
					View rootView = imageView.getRootView();
					if (rootView != null) {
						rootView.setDrawingCacheEnabled(true);
						rootView.buildDrawingCache(true);
						// The whole window is scaled down to one pixel, which gives its average
						// colour; text is then drawn in the contrasting colour.
						Bitmap bitmap = Bitmap.createScaledBitmap(Bitmap.createBitmap(rootView.getDrawingCache()), 1, 1, true);
						if (bitmap != null) {
							textColor = bitmap.getPixel(0, 0);
							bitmap.recycle();
						}
						textColor = AppUtils3.getContrastColor(textColor);
						rootView.setDrawingCacheEnabled(false);
					}
				}
			}
		}

		tl.setXPos(20.0F);
		tl.setYPos(20.0F);
		tl.setText(textValue);
		// A 20 dp font is converted to pixels with the shared density, for example 20 × 3.0 = 60
		// px.
		tl.setSize(20.0F * screenDensity);
		tl.setColor(AppUtils3.toColorString(textColor));
		// Alignment 2 and the font asset path must match values the text renderer recognises.
		tl.setTextAlign(2);
		tl.setFontName("fonts/Chivo-Light.ttf");
		tl.setAngle(0.0D);
		return tl;
	}

	@Override
	public final void onOpacityChanged(float f) {
		TextEffectState.opacity = f;
		this.isDirty = true;
		StickerView stickerView = this.textStickerView;
		if (stickerView != null) {
			StickerItem currentSticker = stickerView.getCurrentSticker();
			if (currentSticker != null && (currentSticker instanceof TextItem)) {
				TextItem textItem = (TextItem) currentSticker;
				// The shadow is reapplied only if the item already has one, so changing opacity
				// never adds a shadow.
				if (textItem.shadowSize > 0.0f) {
					textItem.setShadow(TextEffectState.shadowSize, -16777216);
				}
				int opacity = (int) f;
				textItem.opacity = opacity;
				// Opacity runs from 0 to 100 and is mapped to Paint alpha from 0 to 255, for
				// example 50 × 2.55 = 127.
				textItem.paint.setAlpha((int) (opacity * 2.55d));
				textItem.refresh();
				this.textStickerView.postInvalidate();
			}
		}
	}

	public final void resetState() {
		EditorState.currentSelection = "";
		this.currentAction = -1;
		try {
			if (this.editorCallback != null) {
				((NewEditorFragment) this.editorCallback).hideTextFragment();
				((NewEditorFragment) this.editorCallback).updateCopyIcon(false);
			}
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	@Override
	public final void onEditTextRequested() {
		StickerView stickerView = this.textStickerView;
		if (stickerView != null) {
			StickerItem currentSticker = stickerView.getCurrentSticker();
			// With a text item selected, the dialog edits that item's text. With nothing selected,
			// it opens empty to add new text. A selected non-text item does nothing.
			if (currentSticker != null) {
				if ((currentSticker instanceof TextItem)) {
					showTextInputDialog(currentSticker.getText(), true);
				}
			} else {
				showTextInputDialog("", false);
			}
		}
	}

	public final void disableAllStickers() {
		// resetState runs first, so the editor's text panel closes before the selections in the
		// three layers are cleared.
		resetState();
		StickerView stickerView = this.imageStickerView;
		if (stickerView != null) {
			stickerView.clearSelection(true);
		}
		StickerView stickerView2 = this.stickerView;
		if (stickerView2 != null) {
			stickerView2.clearSelection(true);
		}
		StickerView stickerView3 = this.textStickerView;
		if (stickerView3 != null) {
			stickerView3.clearSelection(true);
		}
	}

	@Override
	public final void onBoldStyleSelected() {
		this.isDirty = true;
		StickerView stickerView = this.textStickerView;
		if (stickerView != null) {
			StickerItem currentSticker = stickerView.getCurrentSticker();
			if (currentSticker != null && (currentSticker instanceof TextItem)) {
				TextLayerData layerData = ((TextItem) currentSticker).toLayerData(currentSticker.getText());
				layerData.setTextStyle(1);
				// Bold is applied by building a new sticker from the current item's layer data and
				// swapping it in, not by changing the existing item.
				TextItem textSticker = createTextSticker(layerData);
				this.textStickerView.replaceCurrentSticker(textSticker);
			}
		}
	}

}
