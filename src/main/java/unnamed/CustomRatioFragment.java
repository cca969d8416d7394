/*
 * Lets the user pick a canvas size and opens the editor on a new, blank one-page design of that
 * size. The sizes come from three sources: a JSON asset of presets parsed in onCreate and indexed
 * by position from onClick, two optional sizes read from string resources, and a dialog where the
 * user types a width and height. Every path ends in createCustomDesign or onItemClick. These build
 * a CardData and wrap it in a JsonListObj. openEditorWithPages then stores that object as JSON
 * through CardDao and starts EditorActivity with the stored row id. Lifecycle callbacks create the
 * helpers in onCreate, bind views in onCreateView and onViewCreated, and drop references in
 * onDestroyView, onDestroy and onDetach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.resumemaker.R;
import com.google.gson.Gson;
import com.ui.activity.EditorActivity;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

/**
 * The fragment is itself the click listener for every preset button and also takes adapter-style
 * item callbacks, so all clicks come back into this one instance.
 */
public class CustomRatioFragment extends ProgressFragment2 implements ItemClickListener, View.OnClickListener {
    private final String TAG = "CustomRatioFragment";
    /**
     * Assigned in onAttach from the inherited baseActivity. It is the context for the DAO, query
     * helper, image loader, editor intent and dialog, so it must be set before onCreate runs.
     */
    Activity activity;
    private CustomRatioAdapter customRatioAdapter;
    private RecyclerView listAllCustomRatio;

    /**
     * Presets parsed from the asset file. onClick reads them by fixed position, so the order of
     * entries in the JSON decides which size each button opens. It is set to null by
     * releaseResources.
     */
    private ArrayList<CustomRatio> customRatioArrayList;
    private Gson gson;
    private ImageLoader imageLoader;
    /**
     * Writes each new design as a JSON string and returns the row id that is passed to the editor.
     * Set to null on release, which makes openEditorWithPages return early.
     */
    private CardDao reEditDAO;
    /**
     * In the shown code this is only checked for null, as one of the guards at the top of
     * openEditorWithPages.
     */
    private CardQueryHelper databaseUtils;


    /**
     * Persists the design, then launches the editor on it. It does nothing if any helper has
     * already been released or the insert fails. It also does nothing if the list is null or
     * empty, or its first page is null.
     */
    public final void openEditorWithPages(JsonListObj jsonListObj) {
        if (databaseUtils == null || reEditDAO == null || gson == null) {
            return;
        }
        // The object is serialized with Gson and inserted before the list checks below, and the
        // insert result is converted to an int row id.
        int rowId = Integer.valueOf(reEditDAO.insertJson(gson.toJson(jsonListObj)));
        // A row id of -1 is treated as a failed insert and stops the launch, as does a missing or
        // empty page list.
        if (rowId == -1 ||
                (jsonListObj.getJsonListObjArrayList() == null ||
                        jsonListObj.getJsonListObjArrayList().size() <= 0))
            return;
        CardData cardData = jsonListObj.getJsonListObjArrayList().get(0);
        if (cardData == null) return;
        // Orientation is read from the shared static Constants field at launch time, not from the
        // chosen width and height.
        int selectedOrientation = Constants.orientation;
        // The intent is built only while the host activity is usable. Otherwise the record stays
        // stored but no editor opens.
        if (AppUtils3.isActivityValid(activity)) {
            Intent intent = new Intent(activity, EditorActivity.class);
            Bundle bundle = new Bundle();
            // The editor receives the orientation, the new row id, a custom-design flag of 1 and
            // the whole page object as a Serializable.
            bundle.putInt("orientation", selectedOrientation);
            bundle.putInt("re_edit_id", rowId);
            bundle.putInt("is_custom_design", 1);
            bundle.putSerializable("multiple_page_json_obj", jsonListObj);

            // The values are nested inside one Bundle under the "bundle" extra, so the receiving
            // side has to unwrap that extra first.
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Drops the helpers and clears the preset list. Each step is guarded by a null check, so
     * calling it from both onDestroy and onDetach is harmless. After it runs, clicks and
     * openEditorWithPages see nulls and do nothing.
     */
    public final void releaseResources() {
        if (imageLoader != null) {
            imageLoader = null;
        }
        if (gson != null) {
            gson = null;
        }
        if (reEditDAO != null) {
            reEditDAO = null;
        }
        if (databaseUtils != null) {
            databaseUtils = null;
        }
        if (customRatioArrayList != null) {
            customRatioArrayList.clear();
            customRatioArrayList = null;
        }
        // System.gc only asks the runtime to collect; it does not force collection.
        System.gc();
    }

    private AppCompatImageView btnInstaSquare;
    private AppCompatImageView btnInstaPortrait;
    private AppCompatImageView btnPinterestPost;
    private AppCompatImageView btnInstaStory;
    private AppCompatImageView btnTwitterCover;
    private AppCompatImageView btnTwitterPost;
    private AppCompatImageView btnFacebookSquare;
    private AppCompatImageView btnFacebookCover;
    private AppCompatImageView btnSnapChatGeoFilter;
    private AppCompatImageView btnYoutubeThumbnail;
    private AppCompatImageView btnGooglePlusCover;
    private AppCompatImageView btnLinkedInBgImage;
    private AppCompatImageView btnLinkedInCover;
    /**
     * These views stay null until onCreateView runs and are set back to null in onDestroyView.
     */
    private AppCompatImageView btnCustom5_4, btnCustom16_9, btnCustom3_2, btnCustom9_16, btnCustom1_2, btnCustom3_4;

    private AppCompatImageView btnCustomSize;
    private TextView proLabel, proLabel_dialog;
    private AppCompatImageView btnCidematic;

    /**
     * These two views are looked up only when the matching flag below is true.
     */
    private AppCompatImageView btnCustom_1_Land, btnCustom_2_Port;
    /**
     * Parsed from string resources in onCreate. They gate the lookup, display and click wiring of
     * the two optional size buttons.
     */
    private boolean isCustom_1_Land, isCustom_2_Port;

    /**
     * Builds a single blank page of the given size: offline and free flags set to 1, a solid grey
     * background, an empty frame and empty text and sticker lists. It then hands the page to
     * openEditorWithPages.
     */
    public final void createCustomDesign(float width, float height) {
        CardData cardData = new CardData();
        cardData.setPreviewOriginall(false);
        cardData.setShowLastEditDialog(true);
        cardData.setWidth(width);
        cardData.setHeight(height);
        cardData.setIsOffline(1);
        cardData.setIsFree(1);
        BackgroundSettings backgroundSettings = new BackgroundSettings();
        // Every new blank design starts with this fixed hex background colour.
        backgroundSettings.setBackgroundColor("#afa8b8");
        cardData.setBackgroundJson(backgroundSettings);
        cardData.setFrameJson(new FrameData());
        cardData.setTextJson(new ArrayList<>());
        cardData.setImageStickerJson(new ArrayList<>());
        cardData.setStickerJson(new ArrayList<>());
        ArrayList<CardData> cardDataArrayList = new ArrayList<>();
        cardDataArrayList.add(cardData);
        // The list was just given one element, so this branch always runs here.
        if (cardDataArrayList.size() > 0) {
            JsonListObj jsonListObj = new JsonListObj();
            jsonListObj.setJsonListObjArrayList(cardDataArrayList);
            jsonListObj.setShowLastEditDialog(true);
            openEditorWithPages(jsonListObj);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so activity is already set when onCreate builds the DAO
        // and helpers with it.
        activity = baseActivity;
    }

    @Override
    public void onClick(View v) {
        // Each preset button maps to a fixed index in customRatioArrayList: the twenty preset
        // cases read indices 0 to 19 in the order listed. Reordering either the cases or the asset
        // entries changes which size a button opens.
        switch (v.getId()) {
            case R.id.btnInstaSquare:
                // The list may be null after releaseResources; in that case the click is ignored.
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(0) != null) {
                    // Width and height pass through intValue before being widened back to float,
                    // so a fractional size such as 1080.6 by 607.5 reaches createCustomDesign as
                    // 1080.0 by 607.0.
                    createCustomDesign(customRatioArrayList.get(0).getWidth().intValue(),
                            customRatioArrayList.get(0).getHeight().intValue());
                }
                break;
            case R.id.btnInstaPortrait:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(1) != null) {
                    createCustomDesign(customRatioArrayList.get(1).getWidth().intValue(),
                            customRatioArrayList.get(1).getHeight().intValue());
                }
                break;
            case R.id.btnPinterestPost:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(2) != null) {
                    createCustomDesign(customRatioArrayList.get(2).getWidth().intValue(),
                            customRatioArrayList.get(2).getHeight().intValue());
                }
                break;
            case R.id.btnInstaStory:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(3) != null) {
                    createCustomDesign(customRatioArrayList.get(3).getWidth().intValue(),
                            customRatioArrayList.get(3).getHeight().intValue());
                }
                break;
            case R.id.btnTwitterCover:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(4) != null) {
                    createCustomDesign(customRatioArrayList.get(4).getWidth().intValue(),
                            customRatioArrayList.get(4).getHeight().intValue());
                }
                break;
            case R.id.btnTwitterPost:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(5) != null) {
                    createCustomDesign(customRatioArrayList.get(5).getWidth().intValue(),
                            customRatioArrayList.get(5).getHeight().intValue());
                }
                break;
            case R.id.btnSnapChatGeoFilter:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(6) != null) {
                    createCustomDesign(customRatioArrayList.get(6).getWidth().intValue(),
                            customRatioArrayList.get(6).getHeight().intValue());
                }
                break;
            case R.id.btnFacebookSquare:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(7) != null) {
                    createCustomDesign(customRatioArrayList.get(7).getWidth().intValue(),
                            customRatioArrayList.get(7).getHeight().intValue());
                }
                break;
            case R.id.btnFacebookCover:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(8) != null) {
                    createCustomDesign(customRatioArrayList.get(8).getWidth().intValue(),
                            customRatioArrayList.get(8).getHeight().intValue());
                }
                break;
            case R.id.btnCidematic:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(9) != null) {
                    createCustomDesign(customRatioArrayList.get(9).getWidth().intValue(),
                            customRatioArrayList.get(9).getHeight().intValue());
                }
                break;
            case R.id.btnYoutubeThumbnail:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(10) != null) {
                    createCustomDesign(customRatioArrayList.get(10).getWidth().intValue(),
                            customRatioArrayList.get(10).getHeight().intValue());
                }
                break;
            case R.id.btnGooglePlusCover:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(11) != null) {
                    createCustomDesign(customRatioArrayList.get(11).getWidth().intValue(),
                            customRatioArrayList.get(11).getHeight().intValue());
                }
                break;
            case R.id.btnLinkedInBgImage:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(12) != null) {
                    createCustomDesign(customRatioArrayList.get(12).getWidth().intValue(),
                            customRatioArrayList.get(12).getHeight().intValue());
                }
                break;
            case R.id.btnLinkedInCover:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(13) != null) {
                    createCustomDesign(customRatioArrayList.get(13).getWidth().intValue(),
                            customRatioArrayList.get(13).getHeight().intValue());
                }
                break;
            case R.id.btnCustom_3_4:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(14) != null) {
                    createCustomDesign(customRatioArrayList.get(14).getWidth().intValue(),
                            customRatioArrayList.get(14).getHeight().intValue());
                }
                break;
            case R.id.btnCustom_5_4:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(15) != null) {
                    createCustomDesign(customRatioArrayList.get(15).getWidth().intValue(),
                            customRatioArrayList.get(15).getHeight().intValue());
                }
                break;
            case R.id.btnCustom_1_2:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(16) != null) {
                    createCustomDesign(customRatioArrayList.get(16).getWidth().intValue(),
                            customRatioArrayList.get(16).getHeight().intValue());
                }
                break;
            case R.id.btnCustom_9_16:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(17) != null) {
                    createCustomDesign(customRatioArrayList.get(17).getWidth().intValue(),
                            customRatioArrayList.get(17).getHeight().intValue());
                }
                break;
            case R.id.btnCustom_3_2:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(18) != null) {
                    createCustomDesign(customRatioArrayList.get(18).getWidth().intValue(),
                            customRatioArrayList.get(18).getHeight().intValue());
                }
                break;
            case R.id.btnCustom_16_9:
                if (customRatioArrayList != null &&
                        customRatioArrayList.get(19) != null) {
                    createCustomDesign(customRatioArrayList.get(19).getWidth().intValue(),
                            customRatioArrayList.get(19).getHeight().intValue());
                }
                break;
            // The free-size button opens the width and height dialog instead of using a preset.
            case R.id.btnCustomSize:
                showCustomRatioDialog();
                break;
            // The two optional sizes are string resources parsed with Float.valueOf, which throws
            // NumberFormatException if the text is not a number.
            case R.id.btnCustom_1_Land:
                createCustomDesign(
                        Float.valueOf(getString(R.string.ic_custom_1_width)),
                        Float.valueOf(getString(R.string.ic_custom_1_height))
                );
                break;
            case R.id.btnCustom_2_Port:
                createCustomDesign(
                        Float.valueOf(getString(R.string.ic_custom_2_width)),
                        Float.valueOf(getString(R.string.ic_custom_2_height))
                );
                break;
        }
    }

    /**
     * Checkbox callbacks from the interface are accepted and ignored.
     */
    @Override
    public void onItemChecked(int position, Boolean isChecked) {

    }

    /**
     * Creates the Gson instance, DAO, query helper and image loader, and loads the presets. These
     * must exist before the view callbacks and clicks use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.drawer_custom_ratio);
        gson = new Gson();
        databaseUtils = new CardQueryHelper(activity);
        reEditDAO = new CardDao(activity);
        // The list starts empty, so it is non-null even when the activity check below fails and
        // the asset is never read.
        customRatioArrayList = new ArrayList<>();

        if (AppUtils3.isActivityValid(activity)) {

            // Fetch from assets.
            String customRatioJsonString = AppUtils2.loadJSONFromAsset(activity, "custom_ratio.json");
            // The asset text is mapped onto CustomRatioResponse, whose list is the source for
            // every preset click.
            CustomRatioResponse customRatioList = gson.fromJson(customRatioJsonString, CustomRatioResponse.class);
            if (customRatioList.getCustomRatio() != null) {
                customRatioList.getCustomRatio().size();
            }

            // This replaces the empty list with the parsed one. If the JSON has no list, the field
            // becomes null and preset clicks are ignored.
            customRatioArrayList = customRatioList.getCustomRatio();
        }


        imageLoader = new ImageLoader(activity);
        // Boolean.parseBoolean yields true only for the text "true" in any letter case. Any other
        // value, such as "yes" or an empty string, hides the optional button.
        isCustom_1_Land = Boolean.parseBoolean(getString(R.string.is_custom_1_land_require));
        isCustom_2_Port = Boolean.parseBoolean(getString(R.string.is_custom_2_port_require));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and caches each button. The two optional buttons are looked up only
        // when their flags are true, so they stay null otherwise.
        View parent = inflater.inflate(R.layout.fragment_custom_ratio_new, container, false);
        btnInstaStory = (AppCompatImageView) parent.findViewById(R.id.btnInstaStory);
        btnInstaPortrait = (AppCompatImageView) parent.findViewById(R.id.btnInstaPortrait);
        btnInstaSquare = (AppCompatImageView) parent.findViewById(R.id.btnInstaSquare);

        btnCustom16_9 = (AppCompatImageView) parent.findViewById(R.id.btnCustom_16_9);
        btnCustom9_16 = (AppCompatImageView) parent.findViewById(R.id.btnCustom_9_16);
        btnCustom5_4 = (AppCompatImageView) parent.findViewById(R.id.btnCustom_5_4);

        btnTwitterCover = (AppCompatImageView) parent.findViewById(R.id.btnTwitterCover);
        btnTwitterPost = (AppCompatImageView) parent.findViewById(R.id.btnTwitterPost);
        btnSnapChatGeoFilter = (AppCompatImageView) parent.findViewById(R.id.btnSnapChatGeoFilter);
        btnFacebookSquare = (AppCompatImageView) parent.findViewById(R.id.btnFacebookSquare);
        btnFacebookCover = (AppCompatImageView) parent.findViewById(R.id.btnFacebookCover);
        btnCidematic = (AppCompatImageView) parent.findViewById(R.id.btnCidematic);
        btnYoutubeThumbnail = (AppCompatImageView) parent.findViewById(R.id.btnYoutubeThumbnail);
        btnPinterestPost = (AppCompatImageView) parent.findViewById(R.id.btnPinterestPost);
        btnGooglePlusCover = (AppCompatImageView) parent.findViewById(R.id.btnGooglePlusCover);
        btnLinkedInBgImage = (AppCompatImageView) parent.findViewById(R.id.btnLinkedInBgImage);
        btnLinkedInCover = (AppCompatImageView) parent.findViewById(R.id.btnLinkedInCover);
        btnCustom3_4 = (AppCompatImageView) parent.findViewById(R.id.btnCustom_3_4);
        btnCustom1_2 = (AppCompatImageView) parent.findViewById(R.id.btnCustom_1_2);
        btnCustom3_2 = (AppCompatImageView) parent.findViewById(R.id.btnCustom_3_2);
        btnCustomSize = (AppCompatImageView) parent.findViewById(R.id.btnCustomSize);
        proLabel = (TextView) parent.findViewById(R.id.proLabel);

        if (isCustom_1_Land)
            btnCustom_1_Land = (AppCompatImageView) parent.findViewById(R.id.btnCustom_1_Land);

        if (isCustom_2_Port)
            btnCustom_2_Port = (AppCompatImageView) parent.findViewById(R.id.btnCustom_2_Port);

        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both the flag and the lookup result are checked before the optional button is shown and
        // given its drawable.
        if (isCustom_1_Land && btnCustom_1_Land != null) {
            btnCustom_1_Land.setVisibility(View.VISIBLE);
            ((ImageLoader) imageLoader).loadImage(btnCustom_1_Land, R.drawable.ic_custom_1_land);
        }

        if (isCustom_2_Port && btnCustom_2_Port != null) {
            btnCustom_2_Port.setVisibility(View.VISIBLE);
            ((ImageLoader) imageLoader).loadImage(btnCustom_2_Port, R.drawable.ic_custom_2_port);
        }

        ((ImageLoader) imageLoader).loadImage(btnCustomSize, R.drawable.ic_custom_size);

        ((ImageLoader) imageLoader).loadImage(btnInstaSquare, R.drawable.ic_custom_1_new);
        ((ImageLoader) imageLoader).loadImage(btnInstaPortrait, R.drawable.ic_custom_2_new);
        ((ImageLoader) imageLoader).loadImage(btnPinterestPost, R.drawable.ic_custom_3_new);
        ((ImageLoader) imageLoader).loadImage(btnInstaStory, R.drawable.ic_custom_4_new);
        ((ImageLoader) imageLoader).loadImage(btnTwitterCover, R.drawable.ic_custom_5_new_v2);
        ((ImageLoader) imageLoader).loadImage(btnTwitterPost, R.drawable.ic_custom_6_new_v2);
        ((ImageLoader) imageLoader).loadImage(btnSnapChatGeoFilter, R.drawable.ic_custom_7_new);
        ((ImageLoader) imageLoader).loadImage(btnFacebookSquare, R.drawable.ic_custom_8_new);
        ((ImageLoader) imageLoader).loadImage(btnFacebookCover, R.drawable.ic_custom_9_new);
        ((ImageLoader) imageLoader).loadImage(btnCidematic, R.drawable.ic_custom_10_new_v2);
        ((ImageLoader) imageLoader).loadImage(btnYoutubeThumbnail, R.drawable.ic_custom_11_new);
        ((ImageLoader) imageLoader).loadImage(btnGooglePlusCover, R.drawable.ic_custom_12_new);
        ((ImageLoader) imageLoader).loadImage(btnLinkedInBgImage, R.drawable.ic_custom_13_new);
        ((ImageLoader) imageLoader).loadImage(btnLinkedInCover, R.drawable.ic_custom_14_new);
        ((ImageLoader) imageLoader).loadImage(btnCustom3_4, R.drawable.ic_custom_15_new);
        ((ImageLoader) imageLoader).loadImage(btnCustom5_4, R.drawable.ic_custom_16_new);
        ((ImageLoader) imageLoader).loadImage(btnCustom1_2, R.drawable.ic_custom_17_new);
        ((ImageLoader) imageLoader).loadImage(btnCustom9_16, R.drawable.ic_custom_18_new);
        ((ImageLoader) imageLoader).loadImage(btnCustom3_2, R.drawable.ic_custom_19_new);
        ((ImageLoader) imageLoader).loadImage(btnCustom16_9, R.drawable.ic_custom_20_new);

        // The listeners are attached after the drawables are loaded. Every preset and the
        // free-size button route to onClick.
        btnCustom3_2.setOnClickListener(this);
        btnCustom1_2.setOnClickListener(this);
        btnCustom3_4.setOnClickListener(this);
        btnLinkedInBgImage.setOnClickListener(this);
        btnYoutubeThumbnail.setOnClickListener(this);
        btnSnapChatGeoFilter.setOnClickListener(this);
        btnInstaStory.setOnClickListener(this);
        btnInstaPortrait.setOnClickListener(this);

        btnCustom16_9.setOnClickListener(this);
        btnCustom9_16.setOnClickListener(this);
        btnCustom5_4.setOnClickListener(this);

        btnLinkedInCover.setOnClickListener(this);
        btnGooglePlusCover.setOnClickListener(this);
        btnCidematic.setOnClickListener(this);
        btnFacebookCover.setOnClickListener(this);
        btnFacebookSquare.setOnClickListener(this);
        btnTwitterPost.setOnClickListener(this);
        btnTwitterCover.setOnClickListener(this);
        btnPinterestPost.setOnClickListener(this);
        btnInstaSquare.setOnClickListener(this);
        btnCustomSize.setOnClickListener(this);

        // The optional buttons get a listener only when their flag is set, the same condition that
        // controls their lookup.
        if (isCustom_1_Land)
            btnCustom_1_Land.setOnClickListener(this);

        if (isCustom_2_Port)
            btnCustom_2_Port.setOnClickListener(this);
    }

    /**
     * Builds and shows the free-size dialog. The close button dismisses it, and the create button
     * passes both text fields and the dialog to CreateClickListener. Any Throwable raised while
     * building or showing the dialog is caught and printed, so a failure leaves no dialog on
     * screen.
     */
    public void showCustomRatioDialog() {

        try {

            if (AppUtils3.isActivityValid(activity)) {

                // The dialog layout is inflated with no parent, because the AlertDialog supplies
                // the container.
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.custome_ratio_dialog, null);

                final ImageView closeDialog = (ImageView) dialogView.findViewById(R.id.btnCloseDialog);
                EditText editText_width = (EditText) dialogView.findViewById(R.id.edit_text_width);
                final EditText editText_height = (EditText) dialogView.findViewById(R.id.edit_text_height);
                final Button cerate = (Button) dialogView.findViewById(R.id.btn_create);
                // This label is stored in a field so that onResume can update it while the dialog
                // is open.
                proLabel_dialog = (TextView) dialogView.findViewById(R.id.proLabel);

                // The label is hidden once PrefsManager2 reports a purchase and shown otherwise.
                if (PrefsManager2.getInstance().isPurchased()) {
                    if (proLabel_dialog != null)
                        proLabel_dialog.setVisibility(View.GONE);
                } else {
                    if (proLabel_dialog != null)
                        proLabel_dialog.setVisibility(View.VISIBLE);
                }

                // A platform Material alert theme is passed explicitly, so the dialog does not
                // inherit the activity's theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                // The window background is made transparent so that only the inflated layout's own
                // background shows. The null check covers a dialog that has no window.
                if (dialog.getWindow() != null)
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Touches outside the dialog do not close it; only the close button, or the
                // listener behind the create button, can.
                dialog.setCanceledOnTouchOutside(false);


                // DialogDismissListener is given the dialog and the value 0.
                closeDialog.setOnClickListener(new DialogDismissListener(dialog, 0));

                // The height field is passed before the width field; CreateClickListener receives
                // them in that order.
                cerate.setOnClickListener(new CreateClickListener(this, editText_height, editText_width, dialog));

                dialog.show();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes both labels on every resume, so a purchase made elsewhere hides them when the user
     * returns. The dialog label is the one from the most recently built dialog.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (proLabel != null) {
            if (PrefsManager2.getInstance().isPurchased()) {
                if (proLabel != null)
                    proLabel.setVisibility(View.GONE);
            } else {
                if (proLabel != null)
                    proLabel.setVisibility(View.VISIBLE);
            }
        }

        if (proLabel_dialog != null) {
            if (PrefsManager2.getInstance().isPurchased()) {
                if (proLabel_dialog != null)
                    proLabel_dialog.setVisibility(View.GONE);
            } else {
                if (proLabel_dialog != null)
                    proLabel_dialog.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The fragment instance can outlive its view. Removing listeners and nulling every view field
     * keeps the destroyed view hierarchy from staying reachable through this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (listAllCustomRatio != null) {
            listAllCustomRatio.setAdapter(null);
            listAllCustomRatio = null;
        }

        if (btnInstaSquare != null) {
            btnInstaSquare.setOnClickListener(null);
            btnInstaSquare = null;
        }

        if (btnCustomSize != null) {
            btnCustomSize.setOnClickListener(null);
            btnCustomSize = null;
        }

        if (btnPinterestPost != null) {
            btnPinterestPost.setOnClickListener(null);
            btnPinterestPost = null;
        }

        if (btnTwitterCover != null) {
            btnTwitterCover.setOnClickListener(null);
            btnTwitterCover = null;
        }
        if (btnTwitterPost != null) {
            btnTwitterPost.setOnClickListener(null);
            btnTwitterPost = null;
        }

        if (btnFacebookSquare != null) {
            btnFacebookSquare.setOnClickListener(null);
            btnFacebookSquare = null;
        }
        if (btnFacebookCover != null) {
            btnFacebookCover.setOnClickListener(null);
            btnFacebookCover = null;
        }

        if (btnCidematic != null) {
            btnCidematic.setOnClickListener(null);
            btnCidematic = null;
        }
        if (btnGooglePlusCover != null) {
            btnGooglePlusCover.setOnClickListener(null);
            btnGooglePlusCover = null;
        }
        if (btnLinkedInCover != null) {
            btnLinkedInCover.setOnClickListener(null);
            btnLinkedInCover = null;
        }

        if (btnCustom9_16 != null) {
            btnCustom9_16.setOnClickListener(null);
            btnCustom9_16 = null;
        }

        if (btnCustom5_4 != null) {
            btnCustom5_4.setOnClickListener(null);
            btnCustom5_4 = null;
        }

        if (btnCustom16_9 != null) {
            btnCustom16_9.setOnClickListener(null);
            btnCustom16_9 = null;
        }

        if (btnInstaPortrait != null) {
            btnInstaPortrait.setOnClickListener(null);
            btnInstaPortrait = null;
        }

        if (btnInstaStory != null) {
            btnInstaStory.setOnClickListener(null);
            btnInstaStory = null;
        }
        if (btnSnapChatGeoFilter != null) {
            btnSnapChatGeoFilter.setOnClickListener(null);
            btnSnapChatGeoFilter = null;
        }

        if (btnYoutubeThumbnail != null) {
            btnYoutubeThumbnail.setOnClickListener(null);
            btnYoutubeThumbnail = null;
        }

        if (btnLinkedInBgImage != null) {
            btnLinkedInBgImage.setOnClickListener(null);
            btnLinkedInBgImage = null;
        }

        if (btnCustom3_4 != null) {
            btnCustom3_4.setOnClickListener(null);
            btnCustom3_4 = null;
        }
        if (btnCustom1_2 != null) {
            btnCustom1_2.setOnClickListener(null);
            btnCustom1_2 = null;
        }
        if (btnCustom3_2 != null) {
            btnCustom3_2.setOnClickListener(null);
            btnCustom3_2 = null;
        }
        if (btnCustom_1_Land != null) {
            btnCustom_1_Land.setOnClickListener(null);
            btnCustom_1_Land = null;
        }
        if (btnCustom_2_Port != null) {
            btnCustom_2_Port.setOnClickListener(null);
            btnCustom_2_Port = null;
        }

        // The dialog label is cleared here as well, so onResume after view recreation skips it
        // until a new dialog is built.
        if (proLabel != null)
            proLabel = null;

        if (proLabel_dialog != null)
            proLabel_dialog = null;
    }

    /**
     * Runs releaseResources again; the null checks inside make the second call a no-op when
     * onDestroy already ran.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        releaseResources();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemClick(int position, String id) {

    }

    public void onItemClick(int position, Bundle bundle) {

    }

    /**
     * Builds the same blank one-page design as createCustomDesign, from a CustomRatio passed as
     * the item. A null item does nothing, and an item of any other type fails the cast.
     */
    @Override
    public void onItemClick(int position, Object object) {

        CustomRatio customRatio = (CustomRatio) object;
        if (customRatio == null) return;
        CardData cardData = new CardData();
        // Sizes are truncated through intValue here too, so an item of 1080.6 by 1350.9 produces a
        // 1080 by 1350 page.
        cardData.setWidth(customRatio.getWidth().intValue());
        cardData.setHeight(customRatio.getHeight().intValue());
        cardData.setPreviewOriginall(false);
        cardData.setShowLastEditDialog(true);
        cardData.setIsOffline(1);
        cardData.setIsFree(1);
        BackgroundSettings backgroundSettings = new BackgroundSettings();
        backgroundSettings.setBackgroundColor("#afa8b8");
        cardData.setBackgroundJson(backgroundSettings);
        cardData.setFrameJson(new FrameData());
        cardData.setTextJson(new ArrayList<>());
        cardData.setImageStickerJson(new ArrayList<>());
        cardData.setStickerJson(new ArrayList<>());
        ArrayList<CardData> cardDataArrayList = new ArrayList<>();
        cardDataArrayList.add(cardData);
        if (cardDataArrayList.size() > 0) {
            JsonListObj jsonListObj = new JsonListObj();
            jsonListObj.setJsonListObjArrayList(cardDataArrayList);
            jsonListObj.setShowLastEditDialog(true);
            openEditorWithPages(jsonListObj);
        }
    }
}
