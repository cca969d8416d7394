/*
 * Four shared FlaggedValue constants, each pairing either null or UninitializedValue.INSTANCE with
 * false or true.
 */
package unnamed;

public abstract class SubscriptionTypes {
    public static final FlaggedValue defaultFalse = new FlaggedValue((Object) null, false);
    public static final FlaggedValue defaultTrue = new FlaggedValue((Object) null, true);
    public static final FlaggedValue parentFalse = new FlaggedValue(UninitializedValue.INSTANCE, false);
    public static final FlaggedValue parentTrue = new FlaggedValue(UninitializedValue.INSTANCE, true);
}
