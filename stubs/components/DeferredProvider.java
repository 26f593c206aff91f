// Stands for Firebase components' OptionalProvider: a provider that starts EMPTY and is given its
// delegate once (TaskRunnable case 1), clearing the handler that waited for it.
package components;

import deferred.DeferredCallback;

import provider.ValueProvider;

public class DeferredProvider {
    /** Stands in until a delegate is given; provides nothing. */
    public static final ValueProvider EMPTY = () -> null;

    public volatile ValueProvider delegate = EMPTY;
    public DeferredCallback handler;

    public DeferredProvider(DeferredCallback handler) {
        this.handler = handler;
    }
}
