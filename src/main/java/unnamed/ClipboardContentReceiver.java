/*
 * Pastes clip data into a TextView's editable text, and returns content whose source is 2
 * untouched. Otherwise each clip item is coerced to text: plain with spans dropped when flag bit 1
 * is set, styled when it is not. The first non-null item replaces the current selection, each
 * later one goes in at the cursor after a newline, and null is returned once pasting ends.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ClipboardContentReceiver implements ContentReceiver {

  @Override
  public final ReceivedContent pasteClipData(View view, ReceivedContent content)
	 {
		if (Log.isLoggable("ReceiveContent", 3)) {
		  Log.d("ReceiveContent", "onReceive: " + content);
		}
		if (content.details.getSource() == 2) {
		  return content;
		}
		ContentDetails payload = content.details;
		ClipData clip = payload.getClip();
		int flags = payload.getFlags();
		// Casts assume a TextView whose text is Editable; other views throw ClassCastException.
		TextView receiver = (TextView) view;
		Editable editable = (Editable) receiver.getText();
		Context context = receiver.getContext();
		boolean didFirst = false;
		for (int i = 0; i < clip.getItemCount(); i++) {
		  CharSequence itemText;
		  ClipData.Item item = clip.getItemAt(i);
		  if ((flags & 1) != 0) {
			itemText = item.coerceToText(context);
			itemText = itemText instanceof Spanned ? ((Spanned) itemText).toString() : itemText;
		  } else {
			itemText = item.coerceToStyledText(context);
		  }
		  // A null item is skipped and does not count as the first.
		  if (itemText == null) continue;
		  if (!didFirst) {
			// min and max order a backward selection, so start 7 and end 3 give the range 3 to 7,
			// and they clamp a missing selection (-1) to 0.
			int start = Math.max(0, Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
			int end = Math.max(0, Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
			Selection.setSelection(editable, end);
			editable.replace(start, end, itemText);
			didFirst = true;
			continue;
		  }
		  // The newline goes in first, so each later item starts on its own line at the cursor.
		  editable.insert(Selection.getSelectionEnd(editable), "\n");
		  editable.insert(Selection.getSelectionEnd(editable), itemText);
		}
		return null;
	 }

}
