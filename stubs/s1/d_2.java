// Stands for datatransport's EventStore: where events wait to be sent.
package s1;

public interface d_2 {
}
