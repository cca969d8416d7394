package unnamed;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.talrono.obshapecrop.ui.activity.ObCShapeListActivity;

import java.util.ArrayList;

public final class ShapeCropManager 
{

    public static String defaultText;
    public CropFragment cropFragment;
    public static ShapeCropManager instance;
    public String buttonText;
    public String cancelText;
    public String croppedPath;
    public FileUtils fileUtils;
    public String imagePath;
    public boolean isCropping;
    /** Folder for saved shape crops under Pictures; when null or empty the crop directory is used. */
    public String saveFolderName;
    public boolean isFree;
    public boolean isSaved;
    public String outputPath;
    public String title;
    public String subtitle;
    public boolean visible;
    public int width;
    public int height;

    // Shape-crop settings the application fills at start.
    public static String cropShapeDirPath;
    public String apiBaseUrl;
    public String shapeBucketUrl;
    public String shapeThumbBucketUrl;
    public int shapeSubCatId;
    public int patternCatId;
    public boolean enableShapeForAds;
    public boolean useDefaultShapes;

    // Session state the crop screen (CropFragment) fills before opening the cropper.
    /** Server session token of the shape catalog. */
    public String sessionToken;
    /** True for a premium user: all shapes and gradients open and no ads are shown. */
    public boolean isPurchased;
    /** Label sent with the cropper's analytics events; events are skipped while it is empty. */
    public String analyticsLabel;
    /** Use the rounded progress dialog style. */
    public boolean roundedProgress;
    /** Open the colour pickers in their light theme instead of the dark one. */
    public boolean lightTheme;
    /** Guest login endpoint of the shape catalog; when empty the built-in endpoint is used. */
    public String guestLoginUrl;
    /** Content-by-catalog endpoint of the shape catalog; when empty the built-in endpoint is used. */
    public String contentUrl;
    /** Images-by-catalog endpoint of the pattern list; when empty the built-in endpoint is used. */
    public String imagesUrl;
    /** Build confirm dialogs with the Material alert dialog builder. */
    public boolean useMaterialDialog;
    static
    {
    	defaultText = "";
    }
    

    /**
     * Lazily created singleton with no synchronization. Concurrent first calls may create separate
     * instances.
     */
    public static ShapeCropManager getInstance() {
        if (instance == null) {
            instance = new ShapeCropManager();
            // Text fields start empty, free mode is on, and sizes start at 0.
            instance.title = "";
            instance.subtitle = "";
            instance.buttonText = "";
            instance.cancelText = "";
            instance.width = 0;
            instance.height = 0;
            instance.visible = true;
            instance.imagePath = "";
            instance.croppedPath = "";
            instance.isCropping = false;
            instance.isFree = true;
            instance.outputPath = "";
            instance.isSaved = false;

        }
        return instance;
    }

    public static void openShapeCropper(Fragment fragment) {
        try {
            Intent intent = new Intent();
            // Requires a fragment that is attached to an activity. Otherwise it logs and returns
            // without launching.
            if (fragment == null || fragment.getActivity() == null) {
		    	Log.e("ObCShapeConfigManager", "you must call from() first");
		    	return;
		    }else {
        	
            intent.setClass(fragment.getActivity(), ObCShapeListActivity.class);
            // Request code 1712 comes back to the fragment's onActivityResult.
            fragment.startActivityForResult(intent, 1712);
		    }
        	
        } catch (Throwable th) {
            // Launch failures are printed and swallowed, so the caller gets no signal that nothing
            // opened.
            th.printStackTrace();
        }
    }

	
}
