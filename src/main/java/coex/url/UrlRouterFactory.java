/*
 * Dagger factory whose get returns a new CoExUrlUtils on every call.
 */
package coex.url;

import dagger.internal.Factory;

public final class UrlRouterFactory implements Factory {

    @Override
    public final Object get() {
        return new CoExUrlUtils();
    }

}
