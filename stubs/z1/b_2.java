// Stands for the Play Services owner of keyed scheduled work: field a holds the pending keys and is
// also the lock its users take.
package z1;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    public final Set<String> a = new HashSet<>();
}
