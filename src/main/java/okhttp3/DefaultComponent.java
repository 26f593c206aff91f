package okhttp3;

/**
 * The client's default components. Holds no state: a new instance serves as the dispatcher and as
 * the event listener factory, and the three constants, which differ only by identity, serve as the
 * authenticators, the cookie jar and the DNS.
 */
public final class DefaultComponent {

    public static final DefaultComponent NO_AUTHENTICATOR = new DefaultComponent();
    public static final DefaultComponent NO_COOKIES = new DefaultComponent();
    public static final DefaultComponent SYSTEM_DNS = new DefaultComponent();
}
