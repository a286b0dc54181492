/*
 * Null-checks the injected NetworkStatus, wraps it in a new NetworkClientImpl and returns it as
 * NetworkClient.
 */
package app.di2;

import app.common.NetworkStatus;
import dagger.Module;
import dagger.Provides;
import networkclient.NetworkClient;
import networkclient.NetworkClientImpl;
import kotlin.jvm.internal.Intrinsics;
@Module
public final class NetworkAdapterModule {
    @Provides
    public final NetworkClient provideNetworkAdapter(NetworkStatus networkUtils) {
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        // Unscoped: a new client is built per call.
        return (NetworkClient) (new NetworkClientImpl(networkUtils));
    }
}
