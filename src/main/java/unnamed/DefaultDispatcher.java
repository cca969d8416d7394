/*
 * Picks the main coroutine dispatcher once, during class initialization. It collects every
 * DispatcherFactory the service iterator yields, keeps the one with the highest priority, and
 * stores the dispatcher it creates in the static dispatcher field. If no factory exists or
 * creation fails, the static initializer throws IllegalStateException. Java then refuses later use
 * of this class.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class DefaultDispatcher {
    static {
        DispatcherFactory best;
        String property;
        // Reading this field makes sure its class is initialized first.
        int i = CoroutinesInfo.value;
        try {
            // Reading the system property can fail under a security manager. In that case it is
            // treated as absent.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
            property = null;
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator it = StringUtils.serviceIterator();
        AppUtils3.checkParameterNotNull(it, "<this>");
        IteratorSequence sequence = new IteratorSequence(it, 1);
        ItemSequence source = sequence;
        // The sequence is wrapped in OnceSequence unless it already is one, then copied into a
        // list. That list is scanned here and also handed to createDispatcher.
        List factories = SequenceUtils.toList(!(source instanceof OnceSequence) ? new OnceSequence(sequence) : source);
        Iterator candidates = ((Iterable) factories).iterator();
        if (!candidates.hasNext()) {
            best = null;
        } else {
            Object next = candidates.next();
            if (!candidates.hasNext()) {
                best = (DispatcherFactory) next;
            } else {
                int bestPriority = ((DispatcherFactory) next).getPriority();
                do {
                    Object candidate = candidates.next();
                    int priority = ((DispatcherFactory) candidate).getPriority();
                    // The strict comparison keeps the earliest factory on ties. For example,
                    // priorities 1, 2, 2 select the second element.
                    if (bestPriority < priority) {
                        next = candidate;
                        bestPriority = priority;
                    }
                } while (candidates.hasNext());
                best = (DispatcherFactory) next;
            }
        }
        DispatcherFactory factory = best;
        MainDispatcher mainDispatcher = null;
        if (factory != null) {
            try {
                mainDispatcher = factory.createDispatcher(factories);
            } catch (Throwable e) {
                // The failing factory is notified, and mainDispatcher stays null, so the check
                // below throws.
                factory.onCreateFailed();
            }
        }
        if (mainDispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        dispatcher = mainDispatcher;
    }

    public static final MainDispatcher dispatcher;

}
