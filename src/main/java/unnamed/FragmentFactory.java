/*
 * Lets callers build a screen from a Bundle of arguments without knowing its class.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Makes a fragment from arguments; BaseFragment and its screens implement it.
 */
public interface FragmentFactory {
    Fragment createFragment(Bundle bundle);
}
