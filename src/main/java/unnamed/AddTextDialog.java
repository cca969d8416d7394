/*
 * Collects text in a dialog and hands it to an EditorListener through addText, together with the
 * isUpdate flag. onCreate reads the "ip_text" and "is_update" arguments and caches the screen
 * density. onCreateView binds the views, and onViewCreated pre-fills the field in update mode and
 * routes every click to onClick. When the auto-paragraph box is checked, OK re-wraps the text with
 * explicit newlines, using textOverflows to measure each candidate line with the field's own
 * paint. show commits the fragment in a way that tolerates state loss.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bg.resumemaker.R;

import java.util.Arrays;
import java.util.List;

public class AddTextDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    public CheckBox autoParagraphCheckBox;
    public TextView autoParagraphLabel;
    /**
     * Receives the finished text on OK. When it is null, OK adds nothing and only dismisses the
     * dialog.
     */
    public EditorListener callback;
    public ImageView clearButton;
    public ImageView closeButton;
    public EditText ipText;
    /**
     * Set from the "is_update" argument. It decides whether initialText is put into the field, and
     * it is passed unchanged to addText.
     */
    public boolean isUpdate = false;
    /**
     * Set from the "ip_text" argument and shown only when isUpdate is true. It keeps "" when there
     * are no arguments.
     */
    public String initialText = "";
    /**
     * Stays 0 when the activity is not valid in onCreate, which removes the 12 dp margin from
     * textOverflows.
     */
    public float density = 0.0f;
    public ImageView okButton;

    /**
     * Returns true when the text's measured pixel width is at least the field's measured width
     * minus 12 * density. For example, with width 1000 and density 3 the limit is 964, so a string
     * measuring 964 overflows and one measuring 963.9 fits. A null field or paint always gives
     * false. Before layout the width is 0, so the limit is negative and every string counts as
     * overflowing.
     */
    public boolean textOverflows(EditText editText, String text) {
        return (editText == null || editText.getPaint() == null || editText.getPaint().measureText(text) < ((float) editText.getMeasuredWidth()) - (this.density * 12.0f)) ? false : true;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            if (getDialog() == null || getDialog().getWindow() == null) {
                return;
            }
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ColorUtils.getColor(getActivity(), R.color.black_70_per)));
            getDialog().getWindow().setSoftInputMode(5);
            getDialog().getWindow().clearFlags(1024);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a result for request code 523 that carries an Intent replaces the field text, using
        // its "selected_quote" extra. Any other result leaves the field as it is.
        if (requestCode == 523 && intent != null) {
            this.ipText.setText(intent.getStringExtra("selected_quote"));
            intent.getStringExtra("selected_quote");
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Clear empties the field, close dismisses, OK
        // delivers the text and then dismisses, and the auto-paragraph label flips the checkbox.
        switch (view.getId()) {
            case R.id.btnClear:
                this.ipText.setText("");
                break;
            case R.id.btnClose:
                // Dismisses only a dialog that is currently showing. Any throwable is printed
                // rather than propagated, so a dismiss at an awkward lifecycle moment does not
                // crash.
                try {
                    if (getDialog() != null && getDialog().isShowing()) {
                        getDialog().dismiss();
                        break;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    break;
                }
                break;
            case R.id.btnOk:
                // With no callback or an empty field, addText is skipped, but the dialog is still
                // dismissed below.
                if (this.callback != null && this.ipText.getText().length() > 0) {
                    if (this.autoParagraphCheckBox.isChecked()) {
                        EditText editText = this.ipText;
                        String str = "" + editText.getText().toString();
                        StringBuilder sb = new StringBuilder();
                        // Re-wrap the text so that every line fits the width of the input field.
                        if (textOverflows(editText, str)) {
                            // The text is split into paragraphs on newlines. A paragraph that fits
                            // is copied whole, a blank one becomes a lone newline, and only an
                            // overflowing one is broken into words. String.split drops trailing
                            // empty strings, so "a\n\n" yields just ["a"] and the trailing
                            // newlines are lost.
                            List asList = Arrays.asList(str.split("\n"));
                            if (asList != null && asList.size() > 0) {
                                for (int i = 0; i < asList.size(); i++) {
                                    if (asList.get(i) != null && !((String) asList.get(i)).isEmpty()) {
                                        if (textOverflows(editText, (String) asList.get(i))) {
                                            String str2 = (String) asList.get(i);
                                            List words = Arrays.asList(((String) asList.get(i)).split(" "));
                                            if (words != null && words.size() > 0) {
                                                words.size();
                                                // Holds the text already placed on the current
                                                // visual line of this paragraph, so each word is
                                                // measured together with what precedes it rather
                                                // than on its own.
                                                StringBuilder visualLine = new StringBuilder();
                                                String spacedWord = "";
                                                for (int i2 = 0; i2 < words.size(); i2++) {
                                                    if (words.get(i2) != null && !((String) words.get(i2)).isEmpty()) {
                                                        // A single word wider than the field is cut
                                                        // character by character. end grows while start..end
                                                        // fits, and the piece before the overflowing
                                                        // character ends with a newline. The loop exits only
                                                        // once the remaining tail fits.
                                                        if (textOverflows(editText, (String) words.get(i2))) {
                                                            String str4 = (String) words.get(i2);
                                                            String longWord = (String) words.get(i2);
                                                            // A word too wide for the field always starts on a
                                                            // fresh line, so a newline first closes any partly
                                                            // filled line.
                                                            if (visualLine.length() > 0) {
                                                                sb.append("\n");
                                                                visualLine.setLength(0);
                                                            }
                                                            StringBuilder cutPieces = new StringBuilder();
                                                            int start = 0;
                                                            int end = 1;
                                                            while (true) {
                                                                String piece = longWord.substring(start, end);
                                                                if (!textOverflows(editText, piece)) {
                                                                    if (end < longWord.length()) {
                                                                        end++;
                                                                    } else {
                                                                        StringBuilder append = cutPieces.append(piece);
                                                                        // The last piece gets a trailing newline unless this
                                                                        // is the last word of the last paragraph, so the
                                                                        // following word starts on a new line.
                                                                        if (i2 == words.size() - 1 && i == asList.size() - 1) {
                                                                            sb.append(append.toString());
                                                                            break;
                                                                        }
                                                                        sb.append(append.toString() + "\n");
                                                                        break;
                                                                    }
                                                                } else {
                                                                    // The piece up to the previous character is kept if
                                                                    // it fits, and cutting resumes at the character that
                                                                    // overflowed. For example, if three characters fit,
                                                                    // "ABCDEFG" becomes "ABC\n", then "DEF\n", and
                                                                    // finally the tail "G", which fits and is appended.
                                                                    int prevEnd = end - 1;
                                                                    String fittingPiece = longWord.substring(start, prevEnd);
                                                                    if (!textOverflows(editText, fittingPiece)) {
                                                                        cutPieces.append(fittingPiece + "\n");
                                                                    }
                                                                    start = prevEnd;
                                                                }
                                                            }
                                                        } else {
                                                            // The first word of a line gets no leading space.
                                                            // visualLine tracks the width of the current visual line.
                                                            if (i2 == 0) {
                                                                spacedWord = (String) words.get(i2);
                                                            } else {
                                                                spacedWord = " " + ((String) words.get(i2));
                                                            }
                                                            visualLine.append(spacedWord);
                                                            // Example: a field that fits "the quick brown" but
                                                            // not "the quick brown fox" receives "the", " quick"
                                                            // and " brown" directly. Then " fox" overflows, so
                                                            // "\nfox" is appended and visualLine restarts as "
                                                            // fox".
                                                            if (!textOverflows(editText, visualLine.toString())) {
                                                                // The last word of any paragraph except the final
                                                                // one ends with a newline, so the original paragraph
                                                                // breaks survive the re-wrap.
                                                                if (i2 == words.size() - 1 && i != asList.size() - 1) {
                                                                    sb.append(spacedWord + "\n");
                                                                } else {
                                                                    sb.append(spacedWord);
                                                                }
                                                            } else {
                                                                // Overflow: this word starts a new visual line, so
                                                                // visualLine restarts with it. The word is preceded by a
                                                                // newline and its leading space is trimmed.
                                                                visualLine.setLength(0);
                                                                visualLine.append(spacedWord);
                                                                if (i2 == words.size() - 1 && i != asList.size() - 1) {
                                                                    sb.append("\n" + spacedWord.trim() + "\n");
                                                                } else {
                                                                    sb.append("\n" + spacedWord.trim());
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Empty words are written as a single space but are
                                                        // not added to visualLine, so they never count
                                                        // toward the line width.
                                                        sb.append(" ");
                                                    }
                                                }
                                            }
                                        } else {
                                            String str6 = (String) asList.get(i);
                                            // A paragraph that fits keeps its newline unless it is
                                            // the final paragraph, so the text never gains a
                                            // trailing newline.
                                            if (i == asList.size() - 1) {
                                                sb.append((String) asList.get(i));
                                            } else {
                                                sb.append(((String) asList.get(i)) + "\n");
                                            }
                                        }
                                    } else {
                                        // A blank paragraph is kept as a bare newline, which
                                        // preserves empty lines between paragraphs.
                                        sb.append(((String) asList.get(i)) + "\n");
                                    }
                                }
                            } else {
                                sb.append("");
                            }
                            // The text is replaced only when the whole text overflowed. Short text
                            // goes to the callback unchanged even when the box is checked.
                            str = sb.toString();
                        }
                        this.callback.addText(str, this.isUpdate);
                    } else {
                        // With auto-paragraph off, the text is passed exactly as typed.
                        String text = "" + this.ipText.getText().toString();
                        this.callback.addText(text, this.isUpdate);
                    }
                }
                // After OK the dialog is dismissed whether or not any text was delivered.
                try {
                    if (getDialog() != null && getDialog().isShowing()) {
                        getDialog().dismiss();
                        break;
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    break;
                }
                break;
            case R.id.txtAutoParagraph:
                // Tapping the label flips the checkbox, so the label acts as part of the box.
                CompoundButton checkBox = this.autoParagraphCheckBox;
                checkBox.setChecked(!checkBox.isChecked());
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are optional. Without them, initialText stays "" and isUpdate stays false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.initialText = arguments.getString("ip_text");
            this.isUpdate = arguments.getBoolean("is_update");
        }
        if (AppUtils3.isContextValid(getActivity())) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Screen density converts the 12 dp margin in textOverflows to pixels.
            this.density = displayMetrics.density;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching, because the fragment manager attaches the returned view. It
        // binds every field that onViewCreated and onClick read.
        View inflate = layoutInflater.inflate(R.layout.text_dialog_edit_text_picker, viewGroup, false);
        this.ipText = (EditText) inflate.findViewById(R.id.ipText);
        this.okButton = (ImageView) inflate.findViewById(R.id.btnOk);
        this.clearButton = (ImageView) inflate.findViewById(R.id.btnClear);
        this.closeButton = (ImageView) inflate.findViewById(R.id.btnClose);
        this.autoParagraphCheckBox = (CheckBox) inflate.findViewById(R.id.isAutoParagraph);
        this.autoParagraphLabel = (TextView) inflate.findViewById(R.id.txtAutoParagraph);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The field takes focus first, so typing goes straight into it.
        this.ipText.requestFocus();
        EditText editText = this.ipText;
        // Only update mode pre-fills the field. The cursor is moved to the end so new typing
        // appends to the existing text.
        if (editText != null && this.isUpdate) {
            editText.setText(this.initialText);
            EditText editText2 = this.ipText;
            editText2.setSelection(editText2.getText().toString().length());
        }
        this.clearButton.setImageResource(R.drawable.obgallerylib_ic_delete);
        // The checkbox itself gets no listener here. Only the label is routed through onClick, and
        // the box handles its own taps.
        this.okButton.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.autoParagraphLabel.setOnClickListener(this);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager fragmentManager, String str) {
        try {
            fragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(0, this, str);
            transaction.commitAllowingStateLoss();
        } catch (Throwable unused) {
            AppUtils3.recordException2(new Throwable("Can not perform this action after onSaveInstanceState : Issue Resolve"));
        }
    }
}
