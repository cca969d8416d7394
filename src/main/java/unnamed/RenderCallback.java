/*
 * One interface carries two unrelated callback groups, so a single CallbackAdapter type can serve
 * both; the bounds methods return layout positions, and the database hooks receive the open
 * database or nothing.
 */
package unnamed;

import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The remaining callbacks CallbackAdapter serves: the child-bounds queries of a RecyclerView
 * layout manager's visibility check (the parent's inner start and end, a child by index, a child's
 * start and end edge with margins) and the database hooks of a Room callback.
 */
public interface RenderCallback {
    View getChildAt2(int index);

    int getStartPadding();

    int getEndBound();

    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);

    void onDraw(SupportSQLiteDatabase database);

    void onCleared();
}
