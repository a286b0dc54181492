package consentdata;

/**
 * The user's consents, loaded and changed through the backend's consents API; assigned to the
 * consents presenter after construction.
 */
public interface ConsentRepository {
}
