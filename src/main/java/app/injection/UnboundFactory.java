package app.injection;

import dagger.internal.Factory;

/**
 * Stands where the component names a binding whose implementation this version of the app does not
 * contain (the interface is there, no class implements it). Nothing is built: asking for the object
 * fails and names the missing type.
 */
public final class UnboundFactory implements Factory<Object> {
    public final String type;

    public UnboundFactory(String type) {
        this.type = type;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No implementation of " + type + " is bound in this version of the app");
    }
}
