// Stands in for a library internal the code shrinker merged and renamed (x6.b_2: the user agent publisher of a service SDK); not on the class path.
package x6;

import java.util.Iterator;
import java.util.Set;

import publishers.Publisher;

/** The user agent: "name/version" of each known library, separated by spaces. */
public final class b_2 implements Publisher {
    public final Set a;
    public final c_2 b;

    public b_2(Set versions, c_2 registrar) {
        this.a = versions;
        this.b = registrar;
    }

    @Override
    public String getUserAgent() {
        StringBuilder builder = new StringBuilder(join(a));
        Set registered = b.a();
        if (!registered.isEmpty()) {
            builder.append(' ').append(join(registered));
        }
        return builder.toString();
    }

    private static String join(Set versions) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = versions.iterator();
        while (iterator.hasNext()) {
            d_2 version = (d_2) iterator.next();
            builder.append(version.a).append('/').append(version.b);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
