// Stands for datatransport's TransportRuntime; only its name is used (for a logger).
package l1;

public final class o_2 {
    private o_2() {
    }
}
