// Stands for Firebase components' LazySet: providers queue up until the values set exists; after
// that, each provider added is resolved at once (TaskRunnable case 2).
package components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import provider.ValueProvider;

public class LazyProviderSet {
    /** Null until resolved. */
    public volatile Set<Object> values;
    public final Set<ValueProvider> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
