// Stands for ConstraintLayout-core's BasicMeasure.Measurer: measures one widget into the record.
package x;

public interface i {
    void a(v.h widget, w.b_2 measure);
}
