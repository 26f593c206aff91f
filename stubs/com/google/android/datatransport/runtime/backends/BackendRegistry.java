// Stand-in for datatransport's BackendRegistry: the backends events are sent through.
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
}
