// Stands in for a library internal the code shrinker merged and renamed (registry.ComponentKey: a service SDK's qualified component key); not on the class path.
package registry;

/** A component's type under a qualifier annotation, such as an executor for background work. */
public final class ComponentKey {
    public final Class qualifier;
    public final Class type;

    public ComponentKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
