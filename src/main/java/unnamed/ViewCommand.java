/*
 * Six commands, from setting an animation to a play option.
 */
package unnamed;

public enum ViewCommand {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
