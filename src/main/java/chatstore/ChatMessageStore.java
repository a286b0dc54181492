package chatstore;

/**
 * Store of the chat messages, handed to ChatService.
 */
public interface ChatMessageStore {
}
