// Stands for datatransport's SynchronizationGuard: runs work under the event store's lock.
package t1;

public interface c_2 {
}
