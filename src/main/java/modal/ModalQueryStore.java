package modal;

/**
 * Keeps which modal dialogs were already shown (ClientFactory binding 2).
 */
public interface ModalQueryStore {
}
