/*
 * Checks under Robolectric that the purchase flag starts false and that a purchase recorded
 * through PurchaseManager is what PrefsManager2 reads back. It also checks that a session token
 * set through PrefsManager2 is written to the SharedPreferences file named after the package, and
 * can be read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's preferences as BusinessCardApplication sets them up: unpaid by default, kept on disk. */
@RunWith(RobolectricTestRunner.class)
public class PrefsManager2Test {

    @Test
    public void nothingIsPurchasedUntilAPurchaseIsRecorded() {
        assertFalse(PurchaseManager.getInstance().isPurchased());

        PurchaseManager.getInstance().setPurchased(true);

        assertTrue(PrefsManager2.getInstance().isPurchased());
    }

    @Test
    public void valuesAreKeptInThePreferencesFileForTheNextInstance() {
        PrefsManager2.getInstance().setSessionToken("kept-token");

        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences reopened = context.getSharedPreferences(context.getApplicationInfo().packageName, 0);
        // Matches on the value alone, so the check holds whatever key PrefsManager2 stores the
        // token under.
        assertTrue(reopened.getAll().containsValue("kept-token"));
        assertEquals("kept-token", PrefsManager2.getInstance().getSessionToken());
    }
}
