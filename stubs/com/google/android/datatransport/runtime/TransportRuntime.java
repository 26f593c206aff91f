// Stand-in for datatransport's TransportRuntime; only its name is used (for a logger).
package com.google.android.datatransport.runtime;

public final class TransportRuntime {
    private TransportRuntime() {
    }
}
