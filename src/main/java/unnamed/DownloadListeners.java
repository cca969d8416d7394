/*
 * Holds seven empty static methods mirroring DownloadManager.Listener callbacks, each taking the
 * listener as an extra first argument. None reads its arguments, so a call has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * Empty bodies for the DownloadManager.Listener callbacks.
 */
public abstract class DownloadListeners {
	/**
	 * finalException is ignored too, so a failed download triggers nothing here.
	 */
	public static void onDownloadChanged(
			DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception finalException) {
	}

	public static void onDownloadRemoved(
			DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
	}

	public static void onDownloadsPausedChanged(
			DownloadManager.Listener listener, DownloadManager downloadManager, boolean downloadsPaused) {
	}

	public static void onIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
	}

	public static void onInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
	}

	/**
	 * notMetRequirements is ignored along with the Requirements object.
	 */
	public static void onRequirementsStateChanged(
			DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
	}

	public static void onWaitingForRequirementsChanged(
			DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {
	}
}
