// Stand-in for ConstraintLayout-core's BasicMeasure; only its nested Measure and Measurer are used.
package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class BasicMeasure {

    /** The record passed to a measurer and filled by it. */
    public static class Measure {
        /** In: horizontal and vertical behaviours, horizontal and vertical dimensions. */
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        /** Out: measured width, height and baseline, whether a solver pass is needed. */
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredNeedsSolverPass;
        /**
         * In: whether the measurer may keep the widget's current dimensions. A boolean as the
         * callers pass it; constraintlayout-core 1.0.4 carries an int measureStrategy here instead.
         */
        public boolean useCurrentDimensions;
    }

    /** Measures one widget into the record. */
    public interface Measurer {
        void measure(ConstraintWidget widget, Measure measure);
    }
}
