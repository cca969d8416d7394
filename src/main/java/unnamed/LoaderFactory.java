/*
 * Creates a request loader from a Glide instance, a lifecycle, a manager tree node and a context.
 */
package unnamed;

import android.content.Context;

public interface LoaderFactory {
    RequestLoader createLoader(com.bumptech.glide.Glide glide, LifecycleHandle lifecycle, ManagerTreeNode treeNode, Context context);
}
