package back;

/**
 * Stand-in for the AndroidX back-handling class whose static field TaskRunnable reads to have it
 * initialised.
 */
public final class BackComponent {
    public static int initToken;
}
