// Stands in for a library internal the code shrinker merged and renamed (components.ComponentFactory: a service SDK's component factory); not on the class path.
package components;

import androidx.appcompat.widget.a4_2;

/** Builds one component from the instances the container holds. */
public interface ComponentFactory {
    Object create(a4_2 container);
}
