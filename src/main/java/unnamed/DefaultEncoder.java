/*
 * Acts as a small stateless listener for many interfaces, selected by an int tag. Most callbacks
 * only log a fixed message or do nothing, Glide requests get no transition, and DataStore
 * corruption is rethrown. Tag 28 silences the profile-installer logging, while tags 11, 12, 14 and
 * 15 pick the plain-log branches of handleNext and handlePrevious. Two static helpers reach into
 * OkHttp's connection pool through reflection. attachConnection binds a stream allocation to the
 * first eligible pooled connection. takeReusableSocket moves a lone allocation onto a pooled
 * HTTP/2 connection and returns the socket its old connection released.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import java.lang.ref.Reference;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.datastore.core.CorruptionException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Option.CacheKeyUpdater;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class DefaultEncoder implements PermissionRequestErrorListener, StickerEditorCallback, Transformer2, TransitionFactory, ResultListener, OnFailureListener, OnSuccessListener, OnCompleteListener, CacheKeyUpdater {
    public static DefaultEncoder instance;

    /**
     * Chooses branches in logCompressedProfile, onInstallResult, onFailure, handleNext and
     * handlePrevious.
     */
    public final int tag;

    public DefaultEncoder(int code) {
        this.tag = code;
    }

    /**
     * Scans the pool in iteration order. A match is the first connection that is eligible for the
     * address with a null route, has an http2Connection and is not the allocation's current
     * connection. With no match it returns null and changes nothing.
     */
    public static Socket takeReusableSocket(Object connectionPool, Object address, Object streamAllocation) {
        // OkHttp 3.12 internals (OkHttpClient's Internal); their members are not public.
        Socket result;
        Iterator it = ((Collection) LibraryInternals.get(connectionPool, "connections")).iterator();
        while (true) {
            if (it.hasNext()) {
                Object connection = it.next();
                if ((Boolean) LibraryInternals.call(connection, "isEligible", address, null) && LibraryInternals.get(connection, "http2Connection") != null && connection != LibraryInternals.call(streamAllocation, "connection")) {
                    // The move needs no codec on the allocation and needs it to be the only
                    // allocation on its current connection. Otherwise the first matching
                    // connection throws IllegalStateException instead of the search going on.
                    if (LibraryInternals.get(streamAllocation, "codec") == null && ((List) LibraryInternals.get(LibraryInternals.get(streamAllocation, "connection"), "allocations")).size() == 1) {
                        // The reference is read before deallocate, so the same object can then be
                        // added to the new connection's allocation list.
                        Reference reference = (Reference) ((List) LibraryInternals.get(LibraryInternals.get(streamAllocation, "connection"), "allocations")).get(0);
                        result = (Socket) LibraryInternals.call(streamAllocation, "deallocate", true, false, false);
                        // The allocation now points at the HTTP/2 connection, and the socket
                        // returned by deallocate is handed back to the caller.
                        LibraryInternals.set(streamAllocation, "connection", connection);
                        ((List) LibraryInternals.get(connection, "allocations")).add(reference);
                        break;
                    }
                    throw new IllegalStateException();
                }
            } else {
                result = null;
                break;
            }
        }
        return result;
    }

    /**
     * Binds the allocation to the first connection eligible for both address and route. It does
     * nothing when none qualifies.
     */
    public static void attachConnection(Object connectionPool, Object address, Object streamAllocation, Object route) {
        Iterator it = ((Collection) LibraryInternals.get(connectionPool, "connections")).iterator();
        while (true) {
            if (it.hasNext()) {
                Object connection = it.next();
                if ((Boolean) LibraryInternals.call(connection, "isEligible", address, route)) {
                    // The allocation must not already hold a connection; if it does, the first
                    // eligible match throws IllegalStateException.
                    if (LibraryInternals.get(streamAllocation, "connection") == null) {
                        LibraryInternals.set(streamAllocation, "connection", connection);
                        LibraryInternals.set(streamAllocation, "reportedAcquired", true);
                        ((List) LibraryInternals.get(connection, "allocations")).add(LibraryInternals.construct("okhttp3.internal.connection.StreamAllocation$StreamAllocationReference", streamAllocation, LibraryInternals.get(streamAllocation, "callStackTrace")));
                        return;
                    }
                    throw new IllegalStateException();
                }
            } else {
                return;
            }
        }
    }

    private final void reset() {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void handleLocationError(DexterError error) {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void handleStorageError(DexterError error) {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void handleNetworkError(DexterError error) {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void handleCameraError(DexterError error) {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void handleAudioError(DexterError error) {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void handleContactsError(DexterError error) {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void handleSensorError(DexterError error) {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void handleCalendarError(DexterError error) {
        switch (this.tag) {
            default:
                return;
        }
    }

    private final void dispatch(int event, Object value) {
        switch (this.tag) {
            default:
                return;
        }
    }

    @Override
    public void update(byte[] id, Object data, MessageDigest messageDigest) {
    }

    @Override
    public void onDialogClick(DialogInterface dialogInterface, int i) {
        // Only the value -1 with a non-null dialog dismisses it; every other case is ignored.
        if (i == -1 && dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public void logCompressedProfile() {
        // Tag 28 suppresses the diagnostic; every other tag logs it.
        switch (this.tag) {
            case 28:
                return;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                return;
        }
    }

    public void onInstallResult(int result, Object args) {
        String str;
        // Tag 28 returns at once without logging. Other tags map the code to a label, and 9 or any
        // unlisted code gives an empty string. Codes 6 to 8 log at error level with args cast to
        // Throwable.
        switch (this.tag) {
            case 28:
                return;
            default:
                if (result != 1) {
                    if (result != 2) {
                        if (result == 3) {
                            str = "RESULT_UNSUPPORTED_ART_VERSION";
                        } else if (result == 4) {
                            str = "RESULT_NOT_WRITABLE";
                        } else if (result == 5) {
                            str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        } else if (result == 6) {
                            str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        } else if (result == 7) {
                            str = "RESULT_IO_EXCEPTION";
                        } else if (result == 8) {
                            str = "RESULT_PARSE_EXCEPTION";
                        } else if (result == 10) {
                            str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        } else if (result != 11) {
                            str = "";
                        } else {
                            str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        }
                    } else {
                        str = "RESULT_ALREADY_INSTALLED";
                    }
                } else {
                    str = "RESULT_INSTALL_SUCCESS";
                }
                if (result == 6 || result == 7 || result == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) args);
                    return;
                } else {
                    Log.d("ProfileInstaller", str);
                    return;
                }
        }
    }

    @Override
    public Transition build(DataSource headers, boolean isFirstResource) {
        // The same no-op transition is returned whatever the data source or first-resource flag.
        return NoTransition.get();
    }

    @Override
    public Object transform(CorruptionException cg) {
        // The corruption exception is rethrown unchecked, so no replacement value is ever
        // returned.
        throw sneakyThrow(cg);
    }

    public Object lookupEntry(int i) {
        return null;
    }

    public void setEntry(Object entry) {
    }

    @Override
    public void onResult(DownloadProgress result) {
        // The result is not used.
        DebugLog.log();
    }

    @Override
    public void onComplete(Task task) {
        int i = RatingDialog.defaultValue;
        Log.i("RL", "onComplete: Review Completed, Thank You!");
    }

    @Override
    public void onError(DexterError code) {
        switch (this.tag) {
            default:
                return;
        }
    }

    @Override
    public void onFailure(Exception error) {
        // Tag 18 and every other tag log the same line. A null exception message is printed as
        // "null".
        switch (this.tag) {
            default:
                int i = RatingDialog.defaultValue;
                Log.i("RL", "onFailure: Error Review Dialog :- " + error.getMessage());
                return;
            case 18:
                int i2 = RatingDialog.defaultValue;
                Log.i("RL", "onFailure: Error Review Dialog :- " + error.getMessage());
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The result cast to Void is not used further; only the thank-you line is logged.
        Void result = (Void) obj;
        int i = RatingDialog.defaultValue;
        Log.i("RL", "onSuccess: Thanks for the feedback!");
    }

    public void handleNext() {
        // Tags 11 and 14 only log; any other tag calls FontSearchFragment.getLogTag first.
        switch (this.tag) {
            case 11:
                DebugLog.log();
                return;
            case 14:
                DebugLog.log();
                return;
            default:
                FontSearchFragment.getLogTag();
                DebugLog.log();
                return;
        }
    }

    public void handlePrevious() {
        // Tags 12 and 15 only log; any other tag calls FontSearchFragment.getLogTag first.
        switch (this.tag) {
            case 12:
                DebugLog.log();
                return;
            case 15:
                DebugLog.log();
                return;
            default:
                FontSearchFragment.getLogTag();
                DebugLog.log();
                return;
        }
    }

    public void onIndexChanged(int i) {
    }

    public void onRangeChanged(int i, long j, long j2) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unwrapped. The declared RuntimeException return lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
