/*
 * Runnable that acts on an ObFontDownloadFragment according to action: action 0 refreshes when the
 * stored font list JSON has changed, and any other action only checks the search state.
 */
package unnamed;

public final class FontRunnable implements Runnable {
	public final int action;
	public final ObFontDownloadFragment target;

	public FontRunnable(ObFontDownloadFragment target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void run() {
		int currentAction = action;
		ObFontDownloadFragment target = this.target;
		switch (currentAction) {
			case 0: {
				if (!target.firstLoad) {
					String fontListJson = PrefsManager.getFontInstance().getFontListJson();
					if (!fontListJson.isEmpty()) {
						String cachedJson = target.jsonCache;
						// A null jsonCache skips the refresh, so only a change from a known cached
						// value replaces the cache and calls refreshIfNeeded.
						if (cachedJson != null && !cachedJson.equals(fontListJson)) {
							target.jsonCache = fontListJson;
							target.refreshIfNeeded();
						}
					}
				}
				break;
			}
			default:
				if (target.searchKeyword != null && !target.searchKeyword.isEmpty() && target.emptyLayout != null) {
					target.getClass();
				}
		}

	}
}
