/*
 * Groups int constants named after lottie_ attributes in an abstract class, so they are read
 * statically and never through an instance. After lottieAnimationViewStyle the names run in
 * alphabetical order. The 22 values rise by exactly one from each constant to the next, in that
 * same order.
 */
package unnamed;

public abstract class LottieAttrs {
    /**
     * First and lowest value; lottie_useCompositionFrameRate, the last, is 21 higher.
     */
    public static final int lottieAnimationViewStyle = 2130969373;
    public static final int lottie_asyncUpdates = 2130969374;
    public static final int lottie_autoPlay = 2130969375;
    public static final int lottie_cacheComposition = 2130969376;
    public static final int lottie_clipTextToBoundingBox = 2130969377;
    public static final int lottie_clipToCompositionBounds = 2130969378;
    public static final int lottie_colorFilter = 2130969379;
    public static final int lottie_defaultFontFileExtension = 2130969380;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 2130969381;
    public static final int lottie_fallbackRes = 2130969382;
    public static final int lottie_fileName = 2130969383;
    public static final int lottie_ignoreDisabledSystemAnimations = 2130969384;
    public static final int lottie_imageAssetsFolder = 2130969385;
    public static final int lottie_loop = 2130969386;
    public static final int lottie_progress = 2130969387;
    public static final int lottie_rawRes = 2130969388;
    public static final int lottie_renderMode = 2130969389;
    public static final int lottie_repeatCount = 2130969390;
    public static final int lottie_repeatMode = 2130969391;
    public static final int lottie_speed = 2130969392;
    public static final int lottie_url = 2130969393;
    public static final int lottie_useCompositionFrameRate = 2130969394;
}
