/*
 * Combines the paths of child path contents into one path according to the mode of its
 * MergePathsContent. adoptChildren takes its children from the content list entries before it;
 * getPath then either concatenates them (MERGE) or calls combine, which folds the first child into
 * leftPath and the rest into rightPath and applies an Android Path.Op. The three Path fields are
 * reused buffers, so the Path returned by getPath is overwritten by the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class BooleanPathGroup implements PathContent, PathGroup {

    public final MergePathsContent group;
    public final Path leftPath;
    public final Path rightPath;
    public final Path resultPath;
    /**
     * Filled by adoptChildren while walking backwards from this object, so index 0 is the entry
     * just before it in the content list.
     */
    public final ArrayList children;

    public BooleanPathGroup(MergePathsContent group) {
        this.leftPath = new Path();
        this.rightPath = new Path();
        this.resultPath = new Path();
        this.children = new ArrayList();
        this.group = group;
    }

    /**
     * Needs at least one child: children.get(0) throws IndexOutOfBoundsException on an empty list.
     */
    public final void combine(Path.Op op) {

        // ===============================
        // RIGHT PATH
        // ===============================

        this.rightPath.reset();
        this.leftPath.reset();

        // Right operand gathers children from the last down to index 1; index 0 is kept for the
        // left operand.
        for (int i = this.children.size() - 1; i >= 1; --i) {

            PathContent content = (PathContent) this.children.get(i);

            if (content instanceof ShapeGroup) {

                ShapeGroup group = (ShapeGroup) content;

                ArrayList pathList =
                        (ArrayList) group.getChildren();

                for (int j = pathList.size() - 1; j >= 0; --j) {

                    Path path =
                            ((PathContent) pathList.get(j)).getPath();

                    TransformKeyframeAnimation transform =
                            group.transform;

                    Matrix matrix =
                            transform != null
                                    ? transform.getMatrix()
                                    : group.transformMatrix;

                    // Without a keyframe transform the group's own transformMatrix is reset to
                    // identity first, so its paths are added untransformed.
                    if (transform == null) {
                        matrix.reset();
                    }

                    // The matrix is applied to the Path object that getPath returned, before it is
                    // appended.
                    path.transform(matrix);

                    this.rightPath.addPath(path);
                }

            } else {
                this.rightPath.addPath(content.getPath());
            }
        }

        // ===============================
        // LEFT PATH
        // ===============================

        PathContent firstContent =
                (PathContent) this.children.get(0);

        if (firstContent instanceof ShapeGroup) {

            ShapeGroup group = (ShapeGroup) firstContent;

            List pathList = group.getChildren();

            for (int i = 0; i < pathList.size(); ++i) {

                Path path =
                        ((PathContent) pathList.get(i)).getPath();

                TransformKeyframeAnimation transform =
                        group.transform;

                Matrix matrix =
                        transform != null
                                ? transform.getMatrix()
                                : group.transformMatrix;

                if (transform == null) {
                    matrix.reset();
                }

                path.transform(matrix);

                this.leftPath.addPath(path);
            }

        } else {

            // A plain content replaces leftPath outright with set, while a group appends each of
            // its paths.
            this.leftPath.set(firstContent.getPath());
        }

        // Result is left op right; REVERSE_DIFFERENCE for SUBTRACT therefore keeps the later
        // children's area minus the first child's.
        this.resultPath.op(
                this.leftPath,
                this.rightPath,
                op
        );
    }

    @Override
    public void collectPaths(List contentsBefore,
                             List contentsAfter) {

        for (int i = 0; i < this.children.size(); ++i) {

            PathContent content =
                    (PathContent) this.children.get(i);

            content.collectPaths(contentsBefore, contentsAfter);
        }
    }

    @Override
    public void adoptChildren(ListIterator iter) {

        // Moves the iterator back to this object itself; the next loop then takes every entry
        // before it.
        while (iter.hasPrevious()
                && iter.previous() != this) {
        }

        while (iter.hasPrevious()) {

            ChainedHandler content =
                    (ChainedHandler) iter.previous();

            // Only PathContent entries move into children and are removed from the source list;
            // other entries stay where they are.
            if (content instanceof PathContent) {

                this.children.add((PathContent) content);

                iter.remove();
            }
        }
    }

    @Override
    public Path getPath() {

        this.resultPath.reset();

        // A disabled group yields an empty path, because resultPath was just reset.
        if (!this.group.enabled) {
            return this.resultPath;
        }

        switch (this.group.mode) {

            case MERGE: {

                // MERGE appends each child path as is, with no group matrix and no boolean
                // operation.
                for (int i = 0; i < this.children.size(); ++i) {

                    this.resultPath.addPath(
                            ((PathContent) this.children.get(i))
                                    .getPath()
                    );
                }
                break;
            }

            case  ADD: {
                this.combine(Path.Op.UNION);
                break;
            }

            case SUBTRACT: {
                this.combine(Path.Op.REVERSE_DIFFERENCE);
                break;
            }

            case EXCLUDE_INTERSECTIONS: {
                this.combine(Path.Op.XOR);
                break;
            }

            case INTERSECT: {
                this.combine(Path.Op.INTERSECT);
                break;
            }
        }

        return this.resultPath;
    }
}
