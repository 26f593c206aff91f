// Stands for Firebase components' LazySet: providers queue up until the values set exists; after
// that, each provider added is resolved at once (TaskRunnable case 2).
package com.google.firebase.components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

public class LazySet {
    /** Null until resolved. */
    public volatile Set<Object> values;
    public final Set<Provider> providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
