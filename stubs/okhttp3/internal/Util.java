// Stand-in for OkHttp's internal Util: the pattern that tells an IP address literal from a host name.
package okhttp3.internal;

import java.util.regex.Pattern;

public final class Util {
    /** Matches IPv6 literals (with a colon) and dotted IPv4 literals. */
    public static final Pattern VERIFY_AS_IP_ADDRESS = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private Util() {
    }
}
