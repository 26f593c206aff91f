/*
 * Supplies three distinct stateless instances a, b and c, told apart only by identity.
 */
package okhttp3;

public final class a_2 {

    public static final a_2 a = new a_2();
    public static final a_2 b = new a_2();
    public static final a_2 c = new a_2();
}
