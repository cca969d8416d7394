/*
 * Adds no members of its own; the protected constructor lets only same-package code and subclasses
 * create an instance.
 */
package unnamed;

import androidx.core.content.ContextCompat;

/**
 * The decompiler's name for androidx's ContextCompat: getColor, getDrawable, checkSelfPermission
 * and startActivity are ContextCompat's own static methods, inherited here so the callers that
 * name ColorUtils reach the library code unchanged.
 */
public class ColorUtils extends ContextCompat {

    protected ColorUtils() {
    }
}
