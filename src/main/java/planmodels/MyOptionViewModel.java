package planmodels;

import java.util.List;

/**
 * One booked option on the plan screen: the parts of its name, the "my options" link and link
 * text, the end-date title and the list of its packs; flags carries the display variant.
 */
public final class MyOptionViewModel {
    public final List nameParts;
    public final String link;
    public final String linkText;
    public final String endDateTitle;
    public final String packs;
    public final int flags;

    public MyOptionViewModel(List nameParts, String link, String linkText, String endDateTitle, String packs, int flags) {
        this.nameParts = nameParts;
        this.link = link;
        this.linkText = linkText;
        this.endDateTitle = endDateTitle;
        this.packs = packs;
        this.flags = flags;
    }
}
