package app.consentrepository;

/**
 * The repository of the customer's consents. ConsentsModule binds it to ConsentSource.
 */
public interface ConsentRepository {
}
