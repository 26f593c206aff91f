// Stands for ConstraintLayout-core's ConstraintWidgetContainer: a widget that holds and lays out others.
package v;

import java.util.ArrayList;

public class i extends h {
    /** Minimum width and height; sizes set below them are raised to them. */
    public int R;
    public int S;
    public final ArrayList<h> children = new ArrayList<>();

    @Override
    public void y(int width) {
        super.y(Math.max(width, R));
    }

    @Override
    public void v(int height) {
        super.v(Math.max(height, S));
    }

    /** Lays the children out: a match-constraint axis takes the container's size on that axis. */
    public void E() {
        for (h child : children) {
            if (child.I[0] == g_2.MATCH_CONSTRAINT) {
                child.y(l());
            }
            if (child.I[1] == g_2.MATCH_CONSTRAINT) {
                child.v(i());
            }
        }
    }
}
