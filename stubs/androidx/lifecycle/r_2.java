// Stand-in for AndroidX LifecycleObserver: marks a class whose methods annotated with z_2 hear
// lifecycle events.
package androidx.lifecycle;

public interface r_2 {
}
