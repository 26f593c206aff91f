package g;

import host.LifecycleHost;

/**
 * Stand-in for AndroidX AppCompatActivity: the app's screens reach the back dispatcher and the
 * lifecycle through LifecycleHost.
 */
public class i extends LifecycleHost {
}
