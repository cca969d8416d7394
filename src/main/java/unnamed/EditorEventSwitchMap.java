package unnamed;

public abstract class EditorEventSwitchMap
{
	/**
	 * Maps placement ordinals to case numbers 1 to 5. Any unmapped ordinal stays 0.
	 */
	public static final int[] $SwitchMap$unnamed$InterstitialPlacement = new int[InterstitialPlacement.values().length];
	public static final int[] $SwitchMap$unnamed$RatingValue;

	static
	{
		// NoSuchFieldError is ignored so a removed constant leaves its entry at 0 instead of
		// failing class load.
		try {
			$SwitchMap$unnamed$InterstitialPlacement[InterstitialPlacement.SAVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$InterstitialPlacement[InterstitialPlacement.INSIDE_EDITOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$InterstitialPlacement[InterstitialPlacement.CARD_CLICK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$InterstitialPlacement[InterstitialPlacement.INTERSTITIAL_4.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$InterstitialPlacement[InterstitialPlacement.INTERSTITIAL_5.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		// Ratings map in reverse order: FIVE becomes 1 and ONE becomes 5.
		$SwitchMap$unnamed$RatingValue = new int[RatingValue.values().length];
		try {
			$SwitchMap$unnamed$RatingValue[RatingValue.FIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$RatingValue[RatingValue.FOUR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$RatingValue[RatingValue.THREE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$RatingValue[RatingValue.TWO.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$RatingValue[RatingValue.ONE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}

}
