/*
 * Supplies a list of items and takes a DataListener, whose registration may throw ListException.
 */
package unnamed;

import java.util.List;

public interface ListSource {
    List getItems();

    void registerListener(DataListener listener)throws ListException;
}
