// Stands for datatransport's BackendRegistry: the backends events are sent through.
package m1;

public interface f_2 {
}
