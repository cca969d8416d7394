/*
 * Turns a DataStore CorruptionException into an Object result.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface Transformer2
{
    Object transform(final CorruptionException input);
}
