/*
 * Two-callback contract: one reports a match between two states with an int predicate and an
 * argument list, the other reports a result for a Lottie value callback.
 */
package unnamed;

import java.util.ArrayList;
import com.airbnb.lottie.value.LottieValueCallback;

public interface ResultCallback3 {
    void onMatch(MatchState matchState, int predicate, ArrayList args, MatchState factory);

    void onResult(LottieValueCallback task, Object data);
}
