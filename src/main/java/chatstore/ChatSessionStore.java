package chatstore;

/**
 * Store of the chat session, handed to ChatService.
 */
public interface ChatSessionStore {
}
