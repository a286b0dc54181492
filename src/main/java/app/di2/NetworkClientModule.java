/*
 * Provides NetworkClient through a static NetworkAdapterModule instance and binds
 * ModalPopupFragment as NetworkClientView.
 */
package app.di2;

import app.common.NetworkStatus;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import popup.ModalPopupFragment;
import networkclient.NetworkClient;
import networkclient.NetworkClientView;

@Module
public abstract class NetworkClientModule {
    public static final NetworkAdapterModule factory = new NetworkAdapterModule();

    @Provides
    public static final NetworkClient provideNetworkClient(NetworkStatus networkStatus){
        // Installing NetworkAdapterModule as well would bind NetworkClient twice in one component.
        return factory.provideNetworkAdapter(networkStatus);
    }

    @Binds
    public abstract NetworkClientView bindNetworkClient(ModalPopupFragment modalPopupFragment);
}
