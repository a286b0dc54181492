/*
 * Dagger factory whose get() asks NetworkBindingModule for a BaseUrlHolder, so each call yields a
 * new holder and never null.
 */
package app.network.di;

import app.network.interceptor.BaseUrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlEndpointInterceptorFactory implements Factory<BaseUrlHolder> {
    public UrlEndpointInterceptorFactory() {
    }

    @Override
    public BaseUrlHolder get() {
        return Preconditions.checkNotNullFromProvides(NetworkBindingModule.provideUrlEndpointInterceptorBinding());
    }
}
