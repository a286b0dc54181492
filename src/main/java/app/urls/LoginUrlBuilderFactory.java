package app.urls;

import dagger.internal.Factory;

/**
 * The binding the consent data loader takes as its mapper (mapping.ConsentDataMapper). No class of
 * this version implements that interface, so there is nothing to build.
 */
public final class LoginUrlBuilderFactory implements Factory<Object> {
    @Override
    public Object get() {
        throw new IllegalStateException("No implementation of mapping.ConsentDataMapper is bound in this version of the app");
    }
}
