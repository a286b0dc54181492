package chat;

/**
 * Gives the token a chat session signs in with (ClientFactory binding 3).
 */
public interface ChatTokenSource {
}
