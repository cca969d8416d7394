/*
 * A static, lazily filled slot: gson stays null until the first user creates and stores it.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Holds the one Gson that stores and reads back the saved purchase JSON of the main screen
 * (NEWBusinessCardMainActivity.savePurchase and its billing-unavailable check). The first user
 * creates it; both sides must use the same instance.
 */
public final class GsonHolder {
    public static Gson gson;

    private GsonHolder() {
    }
}
