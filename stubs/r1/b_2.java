// Stands for datatransport's SchedulerConfig: the scheduling settings a work scheduler (r1.d_2) uses.
package r1;

public interface b_2 {
}
