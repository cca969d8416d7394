/*
 * Serializable factory that builds a fragment from a Bundle and reports its tag, plus two intent
 * extra key constants.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public interface FragmentProvider extends Serializable {
    String EXTRA_BUNDLE = "com.talrono.extra.Bundle";
    String EXTRA_FRAGMENT_PROVIDER = "com.talrono.extra.FragmentProvider";

    ProgressFragment2 createFragment(Bundle bundle);

    String getTag();
}
