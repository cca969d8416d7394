/*
 * Covers the premium screen and what sends users there. openPremiumFromSettings walks from the
 * main screen to Settings and then to Premium, checking the extras that pick that screen. The
 * tests then check the listed plan prices, that pressing purchase alone leaves PrefsManager2
 * unpaid, that a purchase delivered through PurchaseUpdateHandler marks the user paid and shows
 * PurchaseSuccessDialog, and that the editor's watermark opens the same screen with another
 * come_from. The paid state comes only from the Purchase the test builds itself.
 */
package com.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bg.resumemaker.R;
import com.ui.activity.BaseFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import unnamed.ActionType;
import unnamed.BillingManager;
import unnamed.PrefsManager2;
import unnamed.PurchaseSuccessDialog;
import unnamed.PurchaseUpdateHandler;

/** Job 19: the premium screen from Settings and the gates that send a free user to it; billing answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /** Main screen -> Settings -> Premium: opens the premium screen (code 3, come_from setting). */
    static BaseFragmentActivity openPremiumFromSettings() throws Exception {
        // The server is started before the main screen, which loads from it.
        AppStart.startServer();
        Activity main = AppStart.toMainScreen();
        main.findViewById(R.id.btnSetting).performClick();
        BaseFragmentActivity settings = Robolectric.buildActivity(BaseFragmentActivity.class,
                AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5))).setup().get();
        settings.findViewById(R.id.btnPremium).performClick();
        Intent toPremium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));
        // Settings must send code 3 with come_from "setting". The watermark and PDF tests expect
        // the same code, the watermark one with another come_from.
        assertEquals(3, toPremium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        assertEquals("setting", toPremium.getBundleExtra("bundle").getString("come_from"));
        BaseFragmentActivity premium = Robolectric.buildActivity(BaseFragmentActivity.class, toPremium).setup().get();
        // The two-second pause lets the screen load its plans before callers read its texts.
        AppStart.waitUntil(() -> false, Duration.ofSeconds(2));
        return premium;
    }

    @Test
    public void thePremiumScreenListsThePlansAndBillingLeavesTheUserUnpaid() throws Exception {
        BaseFragmentActivity premium = openPremiumFromSettings();
        List<String> texts = AppStart.texts(premium);
        // Every plan price must be among the strings AppStart.texts collects from the screen.
        for (String price : new String[]{"$1.99", "$4.99", "$19.99", "$29.99", "$59.99"}) {
            assertTrue(price + " not shown in " + texts, texts.contains(price));
        }

        premium.findViewById(R.id.btnSubsPurchase).performClick();
        // The pause lets any billing callback run. isPurchased staying false shows the click alone
        // bought nothing.
        AppStart.waitUntil(() -> false, Duration.ofSeconds(3));

        assertFalse(PrefsManager2.getInstance().isPurchased());
        // The success dialog is looked up by the tag of its class name, the same tag the next test
        // expects to find.
        assertNull(premium.getSupportFragmentManager().findFragmentByTag(PurchaseSuccessDialog.class.getName()));
    }

    @Test
    public void aPurchaseTheStoreReportsMakesTheUserPremiumAndShowsTheSuccessDialog() throws Exception {
        BaseFragmentActivity premium = openPremiumFromSettings();
        premium.findViewById(R.id.btnSubsPurchase).performClick();
        AppStart.waitUntil(() -> false, Duration.ofSeconds(2));
        // The purchase is built from its JSON form with an empty signature, and the time is now,
        // so nothing has to come from the store.
        Purchase weekly = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"premium_weekly\",\"purchaseTime\":"
                + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true,"
                + "\"autoRenewing\":true}", "");

        // The handler is called directly, as the billing client would call it after a purchase.
        // Response code 0 is the billing OK code.
        new PurchaseUpdateHandler(BillingManager.getInstance(), ActionType.PURCHASE_SUBS).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(weekly));
        AppStart.waitUntil(() -> false, Duration.ofSeconds(1));

        // The handler must both save the paid state and show the dialog on the premium screen,
        // which is still open.
        assertTrue(PrefsManager2.getInstance().isPurchased());
        assertNotNull(premium.getSupportFragmentManager().findFragmentByTag(PurchaseSuccessDialog.class.getName()));
    }

    @Test
    public void theWatermarkSendsAFreeUserToPremium() throws Exception {
        Activity editor = AppStart.openFeaturedCardInEditor();
        // pageEditor takes a FragmentActivity, hence the cast. The watermark layout sits in the
        // page editor's view.
        AppStart.pageEditor((androidx.fragment.app.FragmentActivity) editor).getView()
                .findViewById(R.id.layWaterMark).performClick();

        Intent toPremium = AppStart.nextStarted(BaseFragmentActivity.class, Duration.ofSeconds(5));
        assertEquals(3, toPremium.getIntExtra("EXTRA_FRAGMENT_SIGNUP", 0));
        // The watermark must send the same premium code as Settings, but with come_from
        // "water_mark".
        assertEquals("water_mark", toPremium.getBundleExtra("bundle").getString("come_from"));
    }
}
