package networkclient;

import app.common.NetworkStatus;

/**
 * Network access backed by the device's network status.
 */
public final class NetworkClientImpl implements NetworkClient {
    public final NetworkStatus networkStatus;

    public NetworkClientImpl(NetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
    }
}
