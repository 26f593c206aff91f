// Stand-in for ConstraintLayout-core's ConstraintWidget: one widget's sizing behaviour, size and baseline.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {
    /** A match-constraint axis whose size the dimension ratio has resolved. */
    public static final int MATCH_CONSTRAINT_RATIO_RESOLVED = 4;

    /** How a widget's axis is sized. */
    public enum DimensionBehaviour {
        /** The axis keeps the size it was given. */
        FIXED,
        /** The axis takes the size its constraints (here: its container) give it. */
        MATCH_CONSTRAINT
    }

    /** Horizontal and vertical dimension behaviours. */
    public DimensionBehaviour[] mListDimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    /** Dimension ratio (width / height); 0 when none. */
    public float mDimensionRatio;
    /** Horizontal and vertical match-constraint modes; MATCH_CONSTRAINT_RATIO_RESOLVED marks a ratio-driven axis. */
    public int[] mResolvedMatchConstraintDefault = new int[2];
    /** Whether the widget has a baseline. */
    public boolean hasBaseline;
    /** Baseline distance from the top. */
    public int mBaselineDistance;

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
