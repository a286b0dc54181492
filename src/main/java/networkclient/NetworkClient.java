package networkclient;

/**
 * Network access of the screens. The implementation is NetworkClientImpl.
 */
public interface NetworkClient {
}
