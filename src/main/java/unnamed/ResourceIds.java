/*
 * Holds a single Android resource id as a compile-time integer constant.
 */
package unnamed;

public abstract class ResourceIds {

    public final static int view_tree_view_model_store_owner = 2131363252;
}
