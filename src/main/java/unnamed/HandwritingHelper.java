/*
 * Static wrappers around newer platform calls: building ad-services topics and deletion requests,
 * marking an EditText as a handwriting delegate, and setting handwriting bounds on a SearchBar.
 * noOp and emptyHook do nothing.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingHelper {

  public static void noOp() {}

  public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
    return new GetTopicsRequest.Builder();
  }

  public static void createDeletionRequestBuilder() {
    // The builder is created and dropped; nothing is returned or built.
    new DeletionRequest.Builder();
  }

  public static void enableHandwriting(EditText editText) {
    editText.setIsHandwritingDelegate(true);
  }

  public static void setHandwritingBounds(SearchBar searchBar, float left, float right) {
    // Only horizontal offsets are passed; top and bottom are fixed at 0.
    searchBar.setHandwritingBoundsOffsets(left, 0, right, 0);
  }

  public static void emptyHook() {}
}
