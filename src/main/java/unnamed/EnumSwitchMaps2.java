/*
 * Holds four lookup tables, one per enum, that map each constant's ordinal to a fixed case number
 * from 1 upward, so a switch can test a stable number instead of the ordinal. Slots of unlisted
 * constants stay 0. Each assignment catches NoSuchFieldError, so a constant missing at runtime
 * leaves its slot at 0 instead of breaking class initialisation.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    /**
     * Each table is sized by values().length, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$unnamed$OutOfQuotaPolicy = new int[OutOfQuotaPolicy.values().length];
    public static final int[] $SwitchMap$unnamed$NetworkType;
    public static final int[] $SwitchMap$unnamed$BackoffPolicy;
    public static final int[] $SwitchMap$unnamed$WorkState;

    static {
        try {
            $SwitchMap$unnamed$OutOfQuotaPolicy[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$OutOfQuotaPolicy[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // Example: NetworkType.UNMETERED always maps to 3, whatever its ordinal is.
        $SwitchMap$unnamed$NetworkType = new int[NetworkType.values().length];
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$NetworkType[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        // EXPONENTIAL maps to 1 and LINEAR to 2.
        $SwitchMap$unnamed$BackoffPolicy = new int[BackoffPolicy.values().length];
        try {
            $SwitchMap$unnamed$BackoffPolicy[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$BackoffPolicy[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // Six WorkState constants map to 1 through 6, from ENQUEUED to CANCELLED.
        $SwitchMap$unnamed$WorkState = new int[WorkState.values().length];
        try {
            $SwitchMap$unnamed$WorkState[WorkState.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$WorkState[WorkState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$WorkState[WorkState.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$WorkState[WorkState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$WorkState[WorkState.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$WorkState[WorkState.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
    }
}
