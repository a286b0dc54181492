package chatsocket;

import chat.ChatSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The chat socket client. Its settings are assigned after construction (field injection, see
 * ServiceFactory), so they are null inside the constructor.
 */
public class ChatSocketClientImpl implements ChatSocketClient {
    public ChatSettings chatSettings;

    @Override
    public Object connect(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
