// Stands for Firebase components' OptionalProvider: a provider that starts EMPTY_PROVIDER and is
// given its delegate once (TaskRunnable case 1), clearing the handler that waited for it.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    /** Stands in until a delegate is given; provides nothing. */
    public static final Provider EMPTY_PROVIDER = () -> null;

    public volatile Provider delegate = EMPTY_PROVIDER;
    public Deferred.DeferredHandler handler;

    public OptionalProvider(Deferred.DeferredHandler handler) {
        this.handler = handler;
    }
}
