/*
 * Mutable holder for a TextClassifier and a TextView, both unset until assigned.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder {
  public TextClassifier textClassifier;
  public TextView textView;
}
