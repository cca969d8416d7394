/*
 * Five text decoration kinds; ordinals follow this order, with None as 0.
 */
package unnamed;

public enum TextDecoration {
    None,
    Underline,
    Overline,
    LineThrough,
    Blink
}
