// Stands for Firebase components' Deferred.DeferredHandler: waits for a provider to become available.
package deferred;

public interface DeferredCallback {
}
