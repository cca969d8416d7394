/*
 * Final subclass of ViewAdapterBase adding no members, so all behavior comes from the base class.
 */
package unnamed;

public final class ViewAdapterDefault extends ViewAdapterBase {}
