/*
 * Runs one of three background jobs chosen by mode. Mode 0 copies the app's stored language tags
 * to the system locale service on API 33 and later, using an enabled component as a done marker,
 * and then sets the shared PopupContainer.localesSynced flag. Mode 1 hands a mode-2 copy of itself
 * to a new single-thread executor. Every other mode calls AppUtils.runTask with a TaskHolder and
 * the shared default encoder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask2 implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or any other value, which takes the default branch.
     */
    public final int mode;
    public final Context context;

    public BackgroundTask2(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 the whole migration is skipped, but localesSynced is still set at
                // the end.
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED; the code enables this
                    // component after migrating, so later runs see 1 and skip the work.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat localeListCompatTr = null;
                        if (sdkInt >= 33) {
                            // Takes locales from the first delegate whose weak reference and
                            // context are both still alive; if that context has no locale service,
                            // the loop stops and the list stays null.
                            Iterator it = PopupContainer.activeDelegates.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    PopupContainer popupContainer = (PopupContainer) ((WeakReference) ((WeakIterator) it).next()).get();
                                    Context r;
                                    if (popupContainer != null && (r = ((PopupContainerImpl) popupContainer).context) != null) {
                                        Object systemService = r.getSystemService(Context.LOCALE_SERVICE);
                                        if (systemService == null) {
                                            break;
                                        }
                                        LocaleList localeList = LocaleManagerApi.getApplicationLocales(systemService);
                                        localeListCompatTr = new LocaleListCompat(new LocaleListWrapper(localeList));
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // When no live delegate is found, the list becomes EMPTY, so the
                            // isEmpty check below cannot hit null.
                            if (localeListCompatTr == null) {
                                localeListCompatTr = LocaleListCompat.EMPTY;
                            }
                        } else {
                            localeListCompatTr = PopupContainer.requestedLocales;
                            if (localeListCompatTr == null) {
                                localeListCompatTr = LocaleListCompat.EMPTY;
                            }
                        }
                        // Stored tags are written only when the system holds no app locales, so a
                        // locale already set there is kept.
                        if (localeListCompatTr.locales.isEmpty()) {
                            String strK = AnalyticsLogger.loadLanguageTags(context);
                            Object systemService2 = context.getSystemService(Context.LOCALE_SERVICE);
                            if (systemService2 != null) {
                                LocaleManagerApi.setApplicationLocales(systemService2, LanguageTagCompat.forLanguageTags(strK));
                            }
                        }
                        // The trailing 1 is PackageManager.DONT_KILL_APP, so enabling the marker
                        // does not stop the running process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                PopupContainer.localesSynced = true;
                break;
            }
            case 1:
                // No core threads, at most one worker and an unbounded queue; with a zero
                // keep-alive, the worker ends as soon as it finds the queue empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new BackgroundTask2(context, 2));
                break;
            default:
                TaskHolder taskHolder = new TaskHolder(1);
                DefaultEncoder defaultEncoder = AppUtils.defaultEncoder;
                AppUtils.runTask(context, taskHolder, defaultEncoder, false);
                break;
        }
    }
}
