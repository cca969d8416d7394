/*
 * Holds tables that turn OperationImpact and OperationState ordinals into case numbers starting at
 * 1.
 */
package unnamed;

// Switch maps for the OperationImpact and OperationState enum types
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$OperationImpact = new int[OperationImpact.values().length];
    public static final int[] $SwitchMap$unnamed$OperationState;

    static {
        // Each entry maps a constant's ordinal to its case number. A NoSuchFieldError for a
        // constant missing at run time is swallowed and leaves that slot at 0, which matches no
        // case, rather than failing class initialization.
        try {
            $SwitchMap$unnamed$OperationImpact[OperationImpact.ADDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperationImpact[OperationImpact.REMOVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperationImpact[OperationImpact.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized by the enum's value count, so every ordinal has a slot.
        $SwitchMap$unnamed$OperationState = new int[OperationState.values().length];
        try {
            $SwitchMap$unnamed$OperationState[OperationState.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperationState[OperationState.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperationState[OperationState.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$OperationState[OperationState.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
