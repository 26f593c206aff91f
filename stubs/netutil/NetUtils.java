// Stands for OkHttp's internal Util: the pattern that tells an IP address literal from a host name.
package netutil;

import java.util.regex.Pattern;

public final class NetUtils {
    /** Matches IPv6 literals (with a colon) and dotted IPv4 literals. */
    public static final Pattern pattern = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    private NetUtils() {
    }
}
