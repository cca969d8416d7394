/*
 * Lookup tables that turn enum ordinals into switch case numbers 1 to 5, one table indexed by
 * AdEventType and one by InterstitialAdCount. Each table is sized by values().length, constants
 * not listed stay 0, and each NoSuchFieldError catch lets the class load even when a constant is
 * absent at run time.
 */
package unnamed;

public abstract class EditorEventSwitchMap
{
	public static final int[] $SwitchMap$unnamed$InterstitialPlacement = new int[AdEventType.values().length];
	public static final int[] $SwitchMap$unnamed$RatingValue;

	static
	{
		try {
			$SwitchMap$unnamed$InterstitialPlacement[AdEventType.SAVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$InterstitialPlacement[AdEventType.INSIDE_EDITOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$InterstitialPlacement[AdEventType.CARD_CLICK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$InterstitialPlacement[AdEventType.INTERSTITIAL_4.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$InterstitialPlacement[AdEventType.INTERSTITIAL_5.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		// The order is reversed against the names: FIVE maps to 1 and ONE to 5, so THREE gives 3
		// and TWO gives 4.
		$SwitchMap$unnamed$RatingValue = new int[InterstitialAdCount.values().length];
		try {
			$SwitchMap$unnamed$RatingValue[InterstitialAdCount.FIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$RatingValue[InterstitialAdCount.FOUR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$RatingValue[InterstitialAdCount.THREE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$RatingValue[InterstitialAdCount.TWO.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$RatingValue[InterstitialAdCount.ONE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}

}
