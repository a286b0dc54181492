package networkrepo;

/**
 * The login requests of the app. The implementation is NetworkRepositoryImpl.
 */
public interface NetworkRepository {
}
