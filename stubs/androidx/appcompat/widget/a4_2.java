// Stands in for a library internal the code shrinker merged and renamed (a4_2: a service SDK's component container, which factories read their dependencies from); not on the class path.
package androidx.appcompat.widget;

import java.util.Set;

import javax.inject.Provider;

/** What a component factory gets: a(type) the one instance, c(key) the one under a qualified key, e(type) a provider, g(type) all instances. */
public interface a4_2 {
    Object a(Class type);

    Object c(Object key);

    Provider e(Class type);

    Set g(Class type);
}
