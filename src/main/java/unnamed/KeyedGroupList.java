/*
 * Holds EncryptedStore objects in their given order and also indexes them by FileKeyInfo. The
 * constructor builds both views in one pass. Iteration walks a fresh copy of the ordered list, so
 * the stored list cannot be changed through the iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps the given stores in order and also groups them by their key info.
 */
public final class KeyedGroupList implements Iterable {
    /**
     * Each FileKeyInfo maps to the stores that share it, kept in input order.
     */
    public final HashMap byKey;
    public final ArrayList items;

    public KeyedGroupList(ArrayList arrayList) {
        this.byKey = new HashMap();
        Iterator<EncryptedStore> it = arrayList.iterator();
        while (it.hasNext()) {
            EncryptedStore encryptedStore = it.next();
            FileKeyInfo keyInfo = encryptedStore.fileKeyInfo;
            ArrayList group = (ArrayList) this.byKey.get(keyInfo);
            if (group == null) {
                group = new ArrayList(1);
                this.byKey.put(keyInfo, group);
            }
            group.add(encryptedStore);
        }
        this.items = new ArrayList(arrayList);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Because the list is copied first, removing through the returned iterator leaves items
        // unchanged.
        return new ArrayList(this.items).iterator();
    }
}
