/*
 * Pairs an EntryOwner with its own list of entries, which starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingEntryHolder {
  public final EntryOwner owner;
  public final ArrayList entries;

  public PendingEntryHolder(EntryOwner owner) {
    this.owner = owner;
    this.entries = new ArrayList();
  }
}
