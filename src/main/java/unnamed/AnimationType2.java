/*
 * The values carry no fields, so only their names and order matter. Reordering them changes
 * ordinal() for any code that stores or compares it.
 */
package unnamed;

/**
 * Kind of rate-us dialog RatingDialog shows. KONFETTI, LOTTIE, BASED_ON_THRESHOLD, FULL_SCREEN
 * and FIVE_STAR are dialog layouts (with a confetti or Lottie animation, a rating threshold, full
 * screen, or five stars); BOTTOM_RATEING is a bottom sheet; HOPE_RATING is the "hope" bottom
 * sheet that skips the show-count gating; GOOGLE_INAPP_RATEING starts the Play in-app review.
 */
public enum AnimationType2 {
    KONFETTI,
    LOTTIE,
    BASED_ON_THRESHOLD,
    FULL_SCREEN,
    FIVE_STAR,
    BOTTOM_RATEING,
    HOPE_RATING,
    GOOGLE_INAPP_RATEING
}
