/*
 * Picks software or hardware rendering from a mode, an SDK level and a scale setting.
 */
package unnamed;

public enum RenderMode {
	AUTOMATIC,
	HARDWARE,
	SOFTWARE;

	public boolean useSoftwareRendering(int SDK_INT, boolean autoCalculateScaleFactor, int scaleFactor) {
		switch(this) {
			case HARDWARE:
				return false;
			case SOFTWARE:
				return true;
			default:
				// AUTOMATIC example: SDK 27 with no auto scale and a scale factor of 2 passes both
				// checks, and 27 <= 25 gives false, so hardware.
				if (autoCalculateScaleFactor && SDK_INT < 28) {
					return true;
				}

				if (scaleFactor > 4) {
					return true;
				}

				return SDK_INT <= 25;
		}
	}
}
