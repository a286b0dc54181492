package chat;

/**
 * The chat configuration a ChatSessionInfo is built from (ClientFactory binding 3).
 */
public interface ChatConfig {
}
