/*
 * Holds what one asset-backed cache load needs: an executor, an error listener, a name, a target
 * file, and a byte array chosen once from the running SDK level. openAssetStream opens an asset
 * through its file descriptor and reports a "compressed" not-found error to the listener instead
 * of throwing. postCallback wraps an event code and payload in an AssetLoadTask and runs it on the
 * executor. The loaded, buffer and entries fields are public and mutable, and nothing in this
 * class sets them.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetCacheLoader {

	public boolean loaded = false;

	public final Executor executor;

	public final LoadErrorListener listener;

	public final String name;

	public final File file;

	public final byte[] sdkBytes;

	public byte[] buffer;

	public AssetEntry[] entries;

	public AssetCacheLoader(
		AssetManager assetManager,
		Executor executor,
		LoadErrorListener listener,
		String name,
		File file
	) {
		this.executor = executor;
		this.listener = listener;
		this.name = name;
		this.file = file;

		// Only SDK 24 to 34 get a table, e.g. SDK 29 falls in the 28–30 group and gets
		// AppUtils2.e, while 23 or 35 leave sdkBytes null; the early returns are legal only
		// because every other final field is assigned above.
		int currentSdk = Build.VERSION.SDK_INT;
		if (currentSdk >= 24 && currentSdk <= 34) {
			switch (currentSdk) {
				case 24:
				case 25:
					sdkBytes = AppUtils2.h;
					return;
				case 26:
					sdkBytes = AppUtils2.g;
					return;
				case 27:
					sdkBytes = AppUtils2.f;
					return;
				case 28:
				case 29:
				case 30:
					sdkBytes = AppUtils2.e;
					return;
				case 31:
				case 32:
				case 33:
				case 34:
					sdkBytes = AppUtils2.d;
					return;
			}
		}
		sdkBytes = null;
	}


	public FileInputStream openAssetStream(AssetManager assetManager, String assetFilePath) throws IOException {
		FileInputStream assetInputStream = null;
		try {
			// Android's openFd fails with FileNotFoundException for assets stored compressed, so
			// that case is reported to the listener; every FileNotFoundException returns null,
			// while other IOExceptions propagate.
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(assetFilePath);
			assetInputStream = assetFileDescriptor.createInputStream();
		} catch (FileNotFoundException e) {
			String message = e.getMessage();

			if (message != null && message.contains("compressed")) {
				listener.c();
			}
		}
		return assetInputStream;
	}

	public void postCallback(int eventCode, Serializable data) {
		// The task keeps a reference to this loader and runs on whatever thread the executor
		// supplies.
		AssetLoadTask loadTask = new AssetLoadTask(this, eventCode, data, 0);
		executor.execute(loadTask);
	}
}
