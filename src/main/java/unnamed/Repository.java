/*
 * A single build method; each implementation uses the given registry to return the loader for its
 * own model type.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Factory of one image model loader (the model-loader-factory role in the image loading
 * registry): given the registry, builds the loader for its kind of model.
 */
public interface Repository {

    ModelLoader build(ImageLoader imageLoader);
}
