// Stand-in for ConstraintLayout-core's ConstraintWidgetContainer: a widget that holds and lays out others.
package androidx.constraintlayout.core.widgets;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    /** Minimum width and height; sizes set below them are raised to them. */
    public int R;
    public int S;
    public final ArrayList<ConstraintWidget> mChildren = new ArrayList<>();

    @Override
    public void y(int width) {
        super.y(Math.max(width, R));
    }

    @Override
    public void v(int height) {
        super.v(Math.max(height, S));
    }

    /** Lays the children out: a match-constraint axis takes the container's size on that axis. */
    public void layout() {
        for (ConstraintWidget child : mChildren) {
            if (child.I[0] == DimensionBehaviour.MATCH_CONSTRAINT) {
                child.y(l());
            }
            if (child.I[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                child.v(i());
            }
        }
    }
}
