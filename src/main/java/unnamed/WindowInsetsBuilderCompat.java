/*
 * Collects insets in a platform WindowInsets.Builder. Each setter converts the compat Insets to
 * platform insets and writes them into the builder, and build turns the builder's result into an
 * InsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Helper for accessing {@link WindowInsets.Builder}.
 */
public class WindowInsetsBuilderCompat extends WindowInsetsCompatBase {

    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        this.builder = ViewUtils2.createBuilder();
    }

    public WindowInsetsBuilderCompat(InsetsCompat insets) {
        super(insets);
        WindowInsets compatInsets = insets.toWindowInsets();
        // Seeds the builder from the given insets when they convert to platform insets; otherwise
        // it starts from an empty builder.
        this.builder = compatInsets != null ? ViewUtils2.createBuilder(
                compatInsets) : ViewUtils2.createBuilder();
    }

    @Override
    public InsetsCompat build() {
        // applyInsetTypes is called before the platform builder is built, and insetsByType is then
        // attached to the result as its overridden insets.
        applyInsetTypes();
        InsetsCompat result = InsetsCompat.toCompat(null,
            builder.build());
        result.impl.setOverriddenInsets(this.insetsByType);
        return result;
    }


    @Override
    public void setSystemWindowInsets(Insets insets) {
        ViewUtils2.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

  
    @Override
    public void setSystemGestureInsets(Insets insets) {
        ViewUtils2.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    
    @Override
    public void setMandatorySystemGestureInsets(Insets insets) {
        ViewUtils2.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    
    @Override
    public void setTappableElementInsets(Insets insets) {
        ViewUtils2.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }

   
    @Override
    public void setStableInsets(Insets insets) {
        ViewUtils2.setStableInsets(this.builder, insets.toPlatformInsets());
    }
}
