package app.modules;

import app.injection.UnboundFactory;

/**
 * Holds the factory of the chat logger (chat.ChatLogger). No class of this version of the app
 * implements it, so the factory builds nothing (see UnboundFactory).
 */
public final class ChatLoggerHolder {
    public static final UnboundFactory INSTANCE = new UnboundFactory("chat.ChatLogger");

    private ChatLoggerHolder() {
    }
}
