/*
 * Dagger factory whose get() builds a new HelperObject on every call.
 */
package app.di.helpers;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<HelperObject> {

    @Override
    public final HelperObject get() {
        return new HelperObject();
    }
}
