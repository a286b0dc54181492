package chat;

/**
 * The chat settings that ChatSocketClientImpl is given (ServiceFactory binding 19).
 */
public interface ChatSettings {
}
