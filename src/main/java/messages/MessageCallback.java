package messages;

/**
 * The action that runs once a cancelled task is out of the way (see MultiActionCallback).
 */
public interface MessageCallback extends Runnable {
}
