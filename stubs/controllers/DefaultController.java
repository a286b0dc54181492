// Stands in for a library internal the code shrinker merged and renamed (controllers.DefaultController: a service SDK's heartbeat controller); not on the class path.
package controllers;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Keeps what the heartbeat needs: the app context, the app's persistence key, the libraries that
 * consume heartbeats, the user agent provider and the executor the work runs on.
 */
public final class DefaultController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Provider userAgentProvider;
    public final Executor executor;

    public DefaultController(Context context, String persistenceKey, Set consumers, Provider userAgentProvider, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
