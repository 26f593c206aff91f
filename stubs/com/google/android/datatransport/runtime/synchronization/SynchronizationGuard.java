// Stand-in for datatransport's SynchronizationGuard: runs work under the event store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
}
