package planmodels;

import java.util.List;

/**
 * The tariff card of the plan screen: title, icon, subtitle, bullet list, texts, the detail
 * (deep) link with its link text; flags carries the display variant.
 */
public final class TariffPlanViewModel {
    public final String title;
    public final String tariffIcon;
    public final String subtitle;
    public final List bulletList;
    public final String text;
    public final String price;
    public final String priceInfo;
    public final String footnote;
    public final String detailLink;
    public final String displayLinkText;
    public final int flags;

    public TariffPlanViewModel(String title, String tariffIcon, String subtitle, List bulletList, String text, String price,
                               String priceInfo, String footnote, String detailLink, String displayLinkText, int flags) {
        this.title = title;
        this.tariffIcon = tariffIcon;
        this.subtitle = subtitle;
        this.bulletList = bulletList;
        this.text = text;
        this.price = price;
        this.priceInfo = priceInfo;
        this.footnote = footnote;
        this.detailLink = detailLink;
        this.displayLinkText = displayLinkText;
        this.flags = flags;
    }
}
