/*
 * TaggedWrapper with code 4 whose onSelected and onDeleted pass their int unchanged to
 * AppCompatTextView's static access$1101 and access$1001 methods for the wrapped view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewAutoSizeHelper extends TaggedWrapper {

  public final AppCompatTextView textView;

  public TextViewAutoSizeHelper(AppCompatTextView textView) {
    super(textView, 4);
    this.textView = textView;
  }

  @Override
  public final void onSelected(int typefaceResult) {
    AppCompatTextView.access$1101(textView, typefaceResult);
  }

  @Override
  public final void onDeleted(int textStyle) {
    AppCompatTextView.access$1001(textView, textStyle);
  }
}
