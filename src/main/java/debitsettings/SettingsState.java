package debitsettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit state of the direct debit settings screen (CallbackDispatcher type 16): its fragment,
 * the items being edited and the edit flag; update() redraws the screen from them.
 */
public abstract class SettingsState {
    public Object fragment;
    public final List items = new ArrayList();
    public boolean flag;

    public abstract void update();
}
