package data;

import chat.ChatConfig;
import chat.ChatTokenSource;
import de.symetix.mappecc.client.common.domain.models.SettingsModel;

/**
 * What a chat session is opened with. The fields are assigned after construction (field
 * injection, see ClientFactory), so they are null inside the constructor.
 */
public final class ChatSessionInfo {
    public ChatConfig chatConfig;
    public ChatTokenSource chatTokenSource;
    public SettingsModel settingsModel;
}
