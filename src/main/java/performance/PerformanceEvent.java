package performance;

import cyvano.CyvaNoKind;
import cyvano.CyvaNoModel;
import cyvano.CyvaNoView;

import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

/**
 * Entries of a link list (the public info area or the help links): as a mapper it reads each
 * entry's texts from the localizer (constructed with the localizer and the list kind); as a binder
 * it shows one entry in its row (constructed with the row and the entry, then bind()).
 */
public final class PerformanceEvent {

    public final Object localizer;
    public final Object kind;
    public final CyvaNoView view;
    public final CyvaNoModel entry;

    /**
     * A mapper for the entries of the given kind. flags is the set of optional arguments the
     * callers pass (15: all of them given), and is not needed here.
     */
    public PerformanceEvent(final Object localizer, final CyvaNoKind kind, final int flags) {
        this.localizer = localizer;
        this.kind = kind;
        this.view = null;
        this.entry = null;
    }

    /** A binder that shows entry in view. */
    public PerformanceEvent(final CyvaNoView view, final CyvaNoModel entry) {
        this.localizer = null;
        this.kind = null;
        this.view = view;
        this.entry = entry;
    }

    /**
     * The text of one property of one entry, e.g. key "1" and property "url" read
     * publicAreaDetails_item_1_url. An empty property name (a kind without that property) or a
     * missing text gives "".
     */
    public final String localize(final String key, final String property) {
        if (property == null || property.isEmpty()) {
            return "";
        }
        String itemKey = String.format(((CyvaNoKind) kind).getItemKeyFormat(), key, property);
        String text = ((MoeLocalizer) localizer).getLocalizedString(itemKey, "");
        return text != null ? text : "";
    }

    /** Shows the entry's caption, description and button label in its row. */
    public final void bind() {
        view.setName(entry.caption);
        view.setDescription(entry.description);
        view.setCyvaNoButton(entry.buttonLabel);
    }
}
