// Stands for Firebase's Deferred, here only for its nested DeferredHandler: waits for a provider
// to become available.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
    }
}
