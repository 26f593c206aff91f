// Stand-in for the Play Services owner of keyed scheduled work: field a holds the pending keys and is
// also the lock its users take.
package holders;

import java.util.HashSet;
import java.util.Set;

public class PendingWork {
    public final Set<String> a = new HashSet<>();
}
