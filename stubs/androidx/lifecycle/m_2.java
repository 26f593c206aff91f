// Stand-in for AndroidX Lifecycle.Event: the lifecycle events that observers are told of.
package androidx.lifecycle;

public enum m_2 {
    ON_START
}
