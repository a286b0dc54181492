package app.coex.navigation;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;

/**
 * Builds the CoEx bottom tabs from the localizer's texts: tab i is read from the keys
 * "raitt_tabbar_tab" + i + "_url", "_id", "_title", "_image", "_image_selected", "_image_disabled"
 * and "_image_disabled_selected", for i = 0, 1, ... up to the first tab without a URL. A tab whose
 * title is empty is skipped.
 */
public final class BottomTabItemFactory {
    public final Localizer localizer;

    public BottomTabItemFactory(Localizer localizer) {
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.localizer = localizer;
    }

    public final ArrayList<BottomTabItem> createItems() {
        ArrayList<BottomTabItem> items = new ArrayList<>();
        for (int i = 0; ; i++) {
            String prefix = "raitt_tabbar_tab" + i;
            String url = text(prefix + "_url");
            if (url.isEmpty()) {
                return items;
            }
            String title = text(prefix + "_title");
            if (title.isEmpty()) {
                continue;
            }
            String icon = text(prefix + "_image");
            items.add(new BottomTabItem(text(prefix + "_id"), title, url, icon,
                    text(prefix + "_image_selected"), text(prefix + "_image_disabled"),
                    text(prefix + "_image_disabled_selected")));
        }
    }

    private String text(String key) {
        String value = localizer.getString(null, key, "");
        return value != null ? value : "";
    }
}
