/*
 * Switch tables for PlanType and BillingRequestType: each array maps a constant's ordinal to its
 * case number (1, 2 and so on, in the order listed), and ordinals with no entry stay 0. Each
 * NoSuchFieldError catch lets the class still load when a listed constant is missing at run time.
 */
package unnamed;

public abstract class BillingEnumMaps {
    public static final int[] $SwitchMap$unnamed$PlanType = new int[PlanType.values().length];
    public static final int[] $SwitchMap$unnamed$BillingOperation;

    static {
        try {
            $SwitchMap$unnamed$PlanType[PlanType.BASE_PLAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PlanType[PlanType.OFFER_PLAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BillingOperation = new int[BillingRequestType.values().length];
        try {
            $SwitchMap$unnamed$BillingOperation[BillingRequestType.QUERY_INVENTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BillingOperation[BillingRequestType.QUERY_PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BillingOperation[BillingRequestType.PURCHASE_FLOW_IN_APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BillingOperation[BillingRequestType.PURCHASE_FLOW_SUBS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
