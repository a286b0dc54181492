package teaser;

import de.symetix.mappecc.client.android.common.restclient.models.PackModel;

/**
 * A prominent pack teaser on the pack overview: the pack, its headline, text, price text and the
 * teaser style name (e.g. "teaser1").
 */
public final class PackTeaserModel {
    public final PackModel packModel;
    public final String headline;
    public final String text;
    public final String price;
    public final String teaserStyle;

    public PackTeaserModel(PackModel packModel, String headline, String text, String price, String teaserStyle) {
        this.packModel = packModel;
        this.headline = headline;
        this.text = text;
        this.price = price;
        this.teaserStyle = teaserStyle;
    }
}
