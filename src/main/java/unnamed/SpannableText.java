/*
 * Abstract base implementing Spannable that leaves every Spannable method to subclasses.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {}
