// Stands for Play Services' task body (a Callable): computes the result a task completes with.
package suppliers;

public interface ResultSupplier {
    Object get() throws Exception;
}
