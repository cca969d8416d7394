/*
 * Adds a barrier's solver rows. applyConstraints creates a variable for each of the barrier's four
 * anchors. When barrierType picks one of them, it constrains that anchor against the matching
 * anchor of every included widget, then ties the opposite edge and the parent edges. Included
 * widgets are all of them when allowsUnresolved is set, and otherwise those whose allowsResolution
 * returns true. The strength of each barrier-to-widget equality depends on a scan for
 * match-constraint widgets and on whether the barrier itself is connected.
 */
package unnamed;

public final class Barrier extends ConstraintHelper {
    /**
     * Index into anchors as filled in applyConstraints: 0 left, 1 right, 2 top, 3 bottom. Any
     * other value makes applyConstraints stop right after creating the anchor variables.
     */
    public int barrierType;
    /**
     * When true, widgets are included even if their allowsResolution returns false.
     */
    public boolean allowsUnresolved;
    /**
     * Base gap between the barrier and each widget's anchor, added to or subtracted from that
     * anchor's own margin.
     */
    public int margin;

    @Override // unnamed.ConstraintHelper
    public final void applyConstraints(Constraints constraints) {
        // Fills the array so that barrierType can index it, and gives every anchor a solver
        // variable before any row refers to one.
        ConstraintAnchor[] constraintAnchorArr = this.anchors;
        ConstraintAnchor left = this.left;
        constraintAnchorArr[0] = left;
        ConstraintAnchor top = this.top;
        constraintAnchorArr[2] = top;
        ConstraintAnchor right = this.right;
        constraintAnchorArr[1] = right;
        ConstraintAnchor bottom = this.bottom;
        constraintAnchorArr[3] = bottom;
        for (int i = 0; i < constraintAnchorArr.length; i++) {
            ConstraintAnchor constraintAnchor = constraintAnchorArr[i];
            constraintAnchor.solverVariable = constraints.createObjectVariable(constraintAnchor);
        }
        int i2 = this.barrierType;
        if (i2 < 0 || i2 >= 4) {
            return;
        }
        ConstraintAnchor constraintAnchor2 = constraintAnchorArr[i2];
        // A widget with a match-constraint dimension along the barrier's axis keeps the weaker strength
        boolean hasMatchConstraint = false;
        // Stops at the first included widget that is match-constraint along the barrier's axis and
        // anchored on both sides of it.
        for (int i3 = 0; i3 < this.widgetsCount; i3++) {
            ConstraintWidget constraintWidget = this.widgets[i3];
            if (this.allowsUnresolved || constraintWidget.allowsResolution()) {
                int type = this.barrierType;
                if ((type == 0 || type == 1) && constraintWidget.dimensionBehaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT
                        && constraintWidget.left.target != null && constraintWidget.right.target != null
                        || (type == 2 || type == 3) && constraintWidget.dimensionBehaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT
                        && constraintWidget.top.target != null && constraintWidget.bottom.target != null) {
                    hasMatchConstraint = true;
                    break;
                }
            }
        }
        boolean horizontalConnected = left.isConnected() || right.isConnected();
        boolean verticalConnected = top.isConnected() || bottom.isConnected();
        int i4 = 4;
        // Strength 5 replaces 4 only when no such widget exists and the barrier is connected on
        // its own axis; for example, type 0 with its left anchor connected gets 5.
        if (!hasMatchConstraint) {
            int type = this.barrierType;
            if (type == 0 && horizontalConnected || type == 2 && verticalConnected || type == 1 && horizontalConnected
                    || type == 3 && verticalConnected) {
                i4 = 5;
            }
        }
        for (int i5 = 0; i5 < this.widgetsCount; i5++) {
            ConstraintWidget constraintWidget2 = this.widgets[i5];
            if (this.allowsUnresolved || constraintWidget2.allowsResolution()) {
                DependencyNode dependencyNodeJ = constraints.createObjectVariable(constraintWidget2.anchors[this.barrierType]);
                ConstraintAnchor[] constraintAnchorArr2 = constraintWidget2.anchors;
                int i6 = this.barrierType;
                ConstraintAnchor constraintAnchor5 = constraintAnchorArr2[i6];
                constraintAnchor5.solverVariable = dependencyNodeJ;
                int i7 = 0;
                // If the widget's anchor targets this barrier, that anchor's margin is added to
                // the gap.
                ConstraintAnchor constraintAnchor6 = constraintAnchor5.target;
                if (constraintAnchor6 != null && constraintAnchor6.owner == this) {
                    i7 = constraintAnchor5.margin;
                }
                // Left and top barriers get a lower-than row using margin minus the widget margin;
                // right and bottom barriers get a greater-than row using the sum. With margin 8
                // and widget margin 2, a left barrier's row uses 6 and its equality uses 10.
                if (i6 == 0 || i6 == 2) {
                    SolverRow solverRowK = constraints.createRow();
                    DependencyNode dependencyNodeL = constraints.createSlackVariable();
                    dependencyNodeL.count = 0;
                    solverRowK.createRowLowerThan(constraintAnchor2.solverVariable, dependencyNodeJ, dependencyNodeL, this.margin - i7);
                    constraints.addConstraint(solverRowK);
                } else {
                    SolverRow solverRowK2 = constraints.createRow();
                    DependencyNode dependencyNodeL2 = constraints.createSlackVariable();
                    dependencyNodeL2.count = 0;
                    solverRowK2.createRowGreaterThan(constraintAnchor2.solverVariable, dependencyNodeJ, dependencyNodeL2, this.margin + i7);
                    constraints.addConstraint(solverRowK2);
                }
                // Besides the inequality, an equality at strength i4 pulls the barrier toward each
                // included widget's anchor.
                constraints.addEquality(constraintAnchor2.solverVariable, dependencyNodeJ, this.margin + i7, i4);
            }
        }
        int i8 = this.barrierType;
        // Pins the barrier's opposite edge to its active edge at strength 8, then links the active
        // edge to both parent edges at strengths 4 and 0; a left barrier, for example, gets right
        // equal to left.
        if (i8 == 0) {
            constraints.addEquality(right.solverVariable, left.solverVariable, 0, 8);
            constraints.addEquality(left.solverVariable, this.parent.right.solverVariable, 0, 4);
            constraints.addEquality(left.solverVariable, this.parent.left.solverVariable, 0, 0);
        } else if (i8 == 1) {
            constraints.addEquality(left.solverVariable, right.solverVariable, 0, 8);
            constraints.addEquality(left.solverVariable, this.parent.left.solverVariable, 0, 4);
            constraints.addEquality(left.solverVariable, this.parent.right.solverVariable, 0, 0);
        } else if (i8 == 2) {
            constraints.addEquality(bottom.solverVariable, top.solverVariable, 0, 8);
            constraints.addEquality(top.solverVariable, this.parent.bottom.solverVariable, 0, 4);
            constraints.addEquality(top.solverVariable, this.parent.top.solverVariable, 0, 0);
        } else if (i8 == 3) {
            constraints.addEquality(top.solverVariable, bottom.solverVariable, 0, 8);
            constraints.addEquality(top.solverVariable, this.parent.top.solverVariable, 0, 4);
            constraints.addEquality(top.solverVariable, this.parent.bottom.solverVariable, 0, 0);
        }
    }

    @Override // unnamed.ConstraintWidget
    public final boolean allowsResolution() {
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text like "[Barrier] name {a, b}", listing each widget's debug name separated
        // by commas.
        String strR = StringUtils.buildWith(new StringBuilder("[Barrier] "), this.debugName, " {");
        for (int i = 0; i < this.widgetsCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            if (i > 0) {
                strR = BundleUtils.concat(strR, ", ");
            }
            strR = BundleUtils.builderOf(strR).append(constraintWidget.debugName).toString();
        }
        return BundleUtils.concat(strR, "}");
    }
}
