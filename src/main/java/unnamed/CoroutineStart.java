/*
 * Four start modes for running a suspending function, with or without a receiver, against a
 * completion continuation. DEFAULT starts through an intercepted continuation and LAZY does
 * nothing. ATOMIC resumes the intercepted coroutine with UnitValue directly. UNDISPATCHED calls
 * the function at once on the calling thread inside the completion's thread context, then resumes
 * completion itself unless the function suspended.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public static void isLazy$annotations() {
    }

    public final boolean isLazy() {
        return this == LAZY;
    }

    public final <T> void invoke(Cancellable function2, Continuation2 continuation) {
        // The switch uses ordinals in declaration order, 0 DEFAULT to 3 UNDISPATCHED, so
        // reordering the constants would change this overload's behaviour.
        int ordinal = ordinal();
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (ordinal) {
            case 0:
                try {
                    AppUtils3.resumeCoroutine(BitmapUtils.intercepted(BitmapUtils.createUnintercepted(function2, continuation)), Result2.constructor_impl(unitValue), null);
                    return;
                } catch (Throwable th) {
                    continuation.resumeWith(Result2.constructor_impl(AppLogger.createFailure(th)));
                    throw th;
                }
            case 1:
                return;
            case 2:
                AppUtils3.checkParameterNotNull(function2, "<this>");
                AppUtils3.checkParameterNotNull(continuation, "completion");
                BitmapUtils.intercepted(BitmapUtils.createUnintercepted(function2, continuation)).resumeWith(Result2.constructor_impl(unitValue));
                return;
            case 3:
                AppUtils3.checkParameterNotNull(continuation, "completion");
                Object invoke;
                try {
                    ExecContext context = continuation.getContext();
                    // The completion's thread context is installed before the call and restored in
                    // finally, even when the function throws, so the calling thread is left as it
                    // was found.
                    Object oldState = ThreadContexts.updateThreadContext(context, null);
                    try {
                        // The arity check expects 1 for this overload and 2 for the receiver
                        // overload.
                        AppUtils2.checkFunctionArity(1, function2);
                        invoke = function2.invoke(continuation);
                    } finally {
                        ThreadContexts.restoreThreadContext(context, oldState);
                    }
                } catch (Throwable th2) {
                    continuation.resumeWith(Result2.constructor_impl(AppLogger.createFailure(th2)));
                    return;
                }
                // COROUTINE_SUSPENDED means the function will resume the completion later, so
                // resuming it here would resume it twice.
                if (invoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    continuation.resumeWith(Result2.constructor_impl(invoke));
                }
                return;
            default:
                throw new AppRuntimeException();
        }
    }

    public final <R, T> void invoke(ReceiverFunction function, R r, Continuation2 completion) {
        // Same dispatch as above, but it switches on the constant itself and passes the receiver r
        // to the function.
        switch (this) {
            case DEFAULT:
                // DEFAULT start is handed entirely to DebugLog.startCancellable.
                DebugLog.startCancellable(function, r, completion);
                return;
            case LAZY:
                return;
            case ATOMIC:
                AppUtils3.checkParameterNotNull(function, "<this>");
                AppUtils3.checkParameterNotNull(completion, "completion");
                BitmapUtils.intercepted(BitmapUtils.createUninterceptedWithReceiver(function, r, completion)).resumeWith(Result2.constructor_impl(UnitValue.INSTANCE));
                return;
            case UNDISPATCHED:
                AppUtils3.checkParameterNotNull(completion, "completion");
                Object invoke;
                try {
                    ExecContext context = completion.getContext();
                    Object oldState = ThreadContexts.updateThreadContext(context, null);
                    try {
                        AppUtils2.checkFunctionArity(2, function);
                        invoke = function.invoke(r, completion);
                    } finally {
                        ThreadContexts.restoreThreadContext(context, oldState);
                    }
                } catch (Throwable th) {
                    completion.resumeWith(Result2.constructor_impl(AppLogger.createFailure(th)));
                    return;
                }
                if (invoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    completion.resumeWith(Result2.constructor_impl(invoke));
                }
                return;
            default:
                throw new AppRuntimeException();
        }
    }
}
