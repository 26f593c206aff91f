// Stand-in for ConstraintLayout-core's ConstraintWidget: one widget's sizing behaviour, size and baseline.
package androidx.constraintlayout.core.widgets;

public class ConstraintWidget {

    /** How a widget's axis is sized. */
    public enum DimensionBehaviour {
        /** The axis keeps the size it was given. */
        FIXED,
        /** The axis takes the size its constraints (here: its container) give it. */
        MATCH_CONSTRAINT
    }

    /** Horizontal and vertical dimension behaviours. */
    public DimensionBehaviour[] I = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    /** Dimension ratio (width / height); 0 when none. */
    public float M;
    /** Horizontal and vertical match-constraint modes; 4 marks a ratio-driven axis. */
    public int[] l = new int[2];
    /** Whether the widget has a baseline. */
    public boolean w_3;
    /** Baseline distance from the top. */
    public int Q;

    private int width;
    private int height;

    public int l() {
        return width;
    }

    public int i() {
        return height;
    }

    public void y(int width) {
        this.width = width;
    }

    public void v(int height) {
        this.height = height;
    }
}
