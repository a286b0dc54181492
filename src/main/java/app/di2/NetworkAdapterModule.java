package app.di2;

import app.common.NetworkStatus;
import dagger.Module;
import dagger.Provides;
import networkclient.NetworkClient;
import networkclient.NetworkClientImpl;
import xm.o_2;

@Module
public final class NetworkAdapterModule {
    /**
     * Creates a new NetworkClientImpl per call, used either directly or through
     * NetworkClientModule's static factory.
     */
    @Provides
    public final NetworkClient provideNetworkAdapter(NetworkStatus networkUtils) {
        o_2.f(networkUtils, "networkUtils");
        return (NetworkClient) (new NetworkClientImpl(networkUtils));
    }
}
