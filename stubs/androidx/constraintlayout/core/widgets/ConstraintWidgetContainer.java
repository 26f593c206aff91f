// Stand-in for ConstraintLayout-core's ConstraintWidgetContainer: a widget that holds and lays out others.
package androidx.constraintlayout.core.widgets;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    /** Minimum width and height; sizes set below them are raised to them. */
    public int mMinWidth;
    public int mMinHeight;
    public final ArrayList<ConstraintWidget> mChildren = new ArrayList<>();

    @Override
    public void setWidth(int width) {
        super.setWidth(Math.max(width, mMinWidth));
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(Math.max(height, mMinHeight));
    }

    /** Lays the children out: a match-constraint axis takes the container's size on that axis. */
    public void layout() {
        for (ConstraintWidget child : mChildren) {
            if (child.mListDimensionBehaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT) {
                child.setWidth(getWidth());
            }
            if (child.mListDimensionBehaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                child.setHeight(getHeight());
            }
        }
    }
}
