package unnamed;

public abstract class UnitConstants {
    /**
     * Built from the three unit strings in this order.
     */
    public static final PurchaseManager UNIT_TYPES = PurchaseManager.of("nm", "mm", "hd");
}
