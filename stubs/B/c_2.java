package B;

/**
 * Stand-in for AndroidX ActivityCompat's request-code validator interface.
 */
public interface c_2 {
}
