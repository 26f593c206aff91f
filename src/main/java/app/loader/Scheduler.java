package app.loader;

/**
 * Marks the loader's configuration type; it declares no method.
 */
public interface Scheduler {
}
