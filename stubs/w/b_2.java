// Stands for ConstraintLayout-core's BasicMeasure.Measure: the record passed to a measurer and filled by it.
package w;

import v.g_2;

public class b_2 {
    /** In: horizontal and vertical behaviours, horizontal and vertical dimensions. */
    public g_2 a;
    public g_2 b;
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
