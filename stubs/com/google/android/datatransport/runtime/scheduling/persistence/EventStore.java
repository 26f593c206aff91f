// Stand-in for datatransport's EventStore: where events wait to be sent.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
