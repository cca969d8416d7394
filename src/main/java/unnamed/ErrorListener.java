package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.caverock.androidsvg.SVG;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Multi-role class, as the decompiler left it; the constructor argument picks the role.
 * new ErrorListener(activity): the free-catalog helper of the sticker and background screens; the
 * catalogs unlocked by a rewarded ad are kept as a comma-separated id list in the
 * "sticker_free_ids" preference. new ErrorListener(4): makes the SHA-256 digest holders of the
 * cache-key pool. new ErrorListener(13): the image loader's SVG transcoder, which records an
 * AndroidSVG document into a PictureDrawable. new ErrorListener(14): a plain lock object.
 */
public class ErrorListener implements FactoryPools.Factory, ResourceTranscoder<SVG, PictureDrawable> {

    public final int kind;
    public final Activity activity;

    public ErrorListener(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public ErrorListener(Activity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    /** Ids of the catalogs the user unlocked, in the order they were stored. */
    public static ArrayList<Integer> getUnlockedCatalogIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        String stored = ((SharedPreferences) PrefsManager2.getInstance().preferences).getString("sticker_free_ids", "");
        if (stored.isEmpty()) {
            return ids;
        }
        for (String id : stored.split(",")) {
            try {
                ids.add(Integer.valueOf(id.trim()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return ids;
    }

    /** The unlocked catalog ids, as the background screen asks for them. */
    public ArrayList<Integer> getGradientSamples() {
        return getUnlockedCatalogIds();
    }

    /** A new holder with its own SHA-256 digest, for the pool of cache-key hashers. */
    @Override
    public Object create() {
        try {
            return new MessageDigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /** Kind 13: renders the SVG document into a Picture and wraps it in a PictureDrawable. */
    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode, Options options) {
        SVG svg = toTranscode.get();
        return new SimpleResource<>(new PictureDrawable(svg.renderToPicture()));
    }
}
