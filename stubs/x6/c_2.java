// Stands in for a library internal the code shrinker merged and renamed (x6.c_2: the process-wide registry of library versions); not on the class path.
package x6;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The one registry (b, made on first use by its callers): the library versions registered at run time. */
public final class c_2 {
    public static volatile c_2 b;
    public final Set a = new HashSet();

    public final synchronized Set a() {
        return Collections.unmodifiableSet(new HashSet(a));
    }
}
