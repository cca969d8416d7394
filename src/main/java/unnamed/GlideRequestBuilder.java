/*
 * Request builder subtype whose overrides delegate to RequestBuilder and cast the result back to
 * GlideRequestBuilder, so chained option calls keep this type. A few overrides map onto different
 * parent methods. a goes through C_2. clone and c_2 go through F_2. K and N load their model
 * through O, and g stores the downsample strategy as an option through t. k sets the inherited E
 * flag directly and returns the same instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequestBuilder extends RequestBuilder {
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final BaseRequestOptions A() {
        // Every override that calls the parent casts the result. If the parent returned a builder
        // of another type, the cast would throw ClassCastException.
        return (GlideRequestBuilder) super.A();
    }

    @Override
    public final RequestBuilder B(RequestListener listener) {
        return (GlideRequestBuilder) super.B(listener);
    }

    @Override
    public final RequestBuilder C_2(BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.C_2(requestOptions);
    }

    @Override
    public final RequestBuilder F_2() {
        return (GlideRequestBuilder) super.F_2();
    }

    @Override
    public final RequestBuilder J(RequestListener listener) {
        return (GlideRequestBuilder) super.J(listener);
    }

    @Override
    public final RequestBuilder L(Uri uri) {
        return (GlideRequestBuilder) super.L(uri);
    }

    @Override
    public final RequestBuilder M(Integer num) {
        return (GlideRequestBuilder) super.M(num);
    }

    @Override
    public final RequestBuilder Q() {
        return (GlideRequestBuilder) super.Q();
    }

    @Override
    public final RequestBuilder R(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.R(transitionOptions);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions requestOptions) {
        // a applies the options through C_2, the same path as the C_2 override.
        return (GlideRequestBuilder) super.C_2(requestOptions);
    }

    @Override
    public final Object clone() {
        // clone returns whatever F_2 produces.
        return (GlideRequestBuilder) super.F_2();
    }

    @Override
    public final BaseRequestOptions e(Class cls) {
        return (GlideRequestBuilder) super.e(cls);
    }

    @Override
    public final BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions h(Drawable drawable) {
        return (GlideRequestBuilder) super.h(drawable);
    }

    @Override
    public final BaseRequestOptions k() {
        // This changes the E flag on this instance and returns this instance, without calling the
        // parent method.
        this.E = true;
        return this;
    }

    @Override
    public final BaseRequestOptions l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final BaseRequestOptions p(int width, int height) {
        return (GlideRequestBuilder) super.p(width, height);
    }

    @Override
    public final BaseRequestOptions q(LoadPriority loadPriority) {
        return (GlideRequestBuilder) super.q(loadPriority);
    }

    @Override
    public final BaseRequestOptions t(Option option, Object value) {
        return (GlideRequestBuilder) super.t(option, value);
    }

    @Override
    public final BaseRequestOptions u(Key key) {
        return (GlideRequestBuilder) super.u(key);
    }

    @Override
    public final BaseRequestOptions v(float f) {
        return (GlideRequestBuilder) super.v(f);
    }

    @Override
    public final BaseRequestOptions w() {
        return (GlideRequestBuilder) super.w();
    }

    @Override
    public final BaseRequestOptions x(Resources.Theme theme) {
        return (GlideRequestBuilder) super.x(theme);
    }

    @Override
    public final RequestBuilder K(ImageModel model) {
        // Both model loads and string loads pass through O. The cast requires O to return a
        // GlideRequestBuilder.
        return (GlideRequestBuilder) O(model);
    }

    @Override
    public final RequestBuilder N(String str) {
        return (GlideRequestBuilder) O(str);
    }

    @Override
    public final BaseRequestOptions c_2() {
        // c_2 returns the same kind of F_2 result as clone.
        return (GlideRequestBuilder) super.F_2();
    }

    @Override
    public final BaseRequestOptions g(DownsampleStrategy strategy) {
        // The strategy is stored as the value of the DownsampleStrategy.g option.
        return (GlideRequestBuilder) t(DownsampleStrategy.g, strategy);
    }
}
