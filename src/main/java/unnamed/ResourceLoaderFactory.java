/*
 * Serves two roles around one Resources object. As a transcoder it wraps a resource in
 * DrawableResource2, and as a loader factory it builds an AssetLoader on top of the
 * Uri-to-InputStream loader from the given ImageLoader.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ResourceTranscoder, ModelLoaderFactory {
	public final Resources resources;

	public ResourceLoaderFactory(Resources resources) {
		this.resources = resources;
	}

	@Override
	public Resource transcode(Resource resource, LoadOptions options) {
		// A null input gives null rather than a wrapper.
		if (resource == null) {
			return null;
		}

		return new DrawableResource2(this.resources, resource);
	}

	@Override
	public ModelLoader build(ImageLoader imageLoader) {
		ModelLoader modelLoader = imageLoader.build(Uri.class, InputStream.class);
		Resources resources = this.resources;
		return new AssetLoader(resources, modelLoader);
	}
}
