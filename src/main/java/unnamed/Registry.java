/*
 * Ordered list of registered entries searched in several ways: path trim sources, decoder entries
 * or transcoder entries. Each method casts elements to the kind it expects, so one instance should
 * hold a single kind. The decoder and transcoder lookups are synchronized; applyTo is not.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;

public final class Registry {
    public final ArrayList entries;

    /**
     * Every type value yields the same empty list.
     */
    public Registry(int type) {
        switch (type) {
            case 1:
                this.entries = new ArrayList<>();
                break;
            case 2:
                this.entries = new ArrayList<>();
                break;
            default:
                this.entries = new ArrayList<>();
                break;
        }
    }


    public void applyTo(Path path) {
        ArrayList list = this.entries;
        // Walks from last to first. Each non-null source whose enabled flag is false trims the
        // path. Example: A=25, B=75, C=90 gives applyTrim(path, 0.25, 0.75, 0.25).
        for (int i = list.size() - 1; i >= 0; i--) {
            CombinedSource source = (CombinedSource) list.get(i);
            PathStyle style = PathConfig.defaultStyle;
            if (source != null && !source.enabled) {
                PathConfig.applyTrim(path, source.sourceA.getFloatValue() / 100.0f, source.sourceB.getFloatValue() / 100.0f, source.sourceC.getFloatValue() / 360.0f);
            }
        }
    }

    /**
     * Returns the mapper of the first entry, in list order, whose data class is cls or a supertype
     * of it; null if none matches.
     */
    public synchronized ResultMapper getDecoder(Class cls) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            ResultMapperEntry resultMapperEntry = (ResultMapperEntry) entries.get(i);
            if (resultMapperEntry.dataClass.isAssignableFrom(cls)) {
                return resultMapperEntry.mapper;
            }
        }
        return null;
    }

    public synchronized ResourceTranscoder getTranscoder(Class cls, Class cls2) {
        // No search when cls already fits the target type; the identity transcoder is used.
        if (cls2.isAssignableFrom(cls)) {
            return UninitializedValue.identityTranscoder;
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            TranscoderEntry entry = (TranscoderEntry) it.next();
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        // A missing transcoder is an exception here, unlike getDecoder's null.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    /**
     * Lists each target class reachable through one registered transcoder, without duplicates, or
     * only cls2 when no transcoding is needed; empty means none.
     */
    public synchronized ArrayList getTranscodeTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) it.next();
                if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                    arrayList.add(entry.toClass);
                }
            }
        }
        return arrayList;
    }
}
