// Stand-in for ConstraintLayout-core's BasicMeasure; only its nested Measure and Measurer are used.
package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class BasicMeasure {

    /** The record passed to a measurer and filled by it. */
    public static class Measure {
        /** In: horizontal and vertical behaviours, horizontal and vertical dimensions. */
        public ConstraintWidget.DimensionBehaviour a;
        public ConstraintWidget.DimensionBehaviour b;
        public int c;
        public int d;
        /** Out: measured width, height and baseline, whether there is a baseline, whether a solver pass is needed. */
        public int e;
        public int f;
        public int g;
        public boolean h;
        public boolean i;
        /** In: whether the measure runs in the straight (single pass) strategy. */
        public boolean j;
    }

    /** Measures one widget into the record. */
    public interface Measurer {
        void a(ConstraintWidget widget, Measure measure);
    }
}
