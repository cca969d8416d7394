/*
 * Adds nothing to ContextCompat. Its protected constructor allows creation only within this
 * package or by subclasses.
 */
package unnamed;

import androidx.core.content.ContextCompat;

/**
 * Another decompiler name for androidx's ContextCompat, used by the colour picker and font list
 * for getColor and getDrawable; both are ContextCompat's own static methods, inherited here.
 */
public class DrawableLoader extends ContextCompat {

    protected DrawableLoader() {
    }
}
