/*
 * Defines two kinds of link list. Each kind holds a header string resource, the localization key
 * of its item list, a per-item key format with two %s slots, and the field names used for an
 * item's label and URL. Both kinds use the same fixed field names for caption and description.
 */
package cyvano;

import de.symetix.mappecc.client.android.ayyildiz.R;

public enum CyvaNoKind
{
    PUBLIC_INFO( R.string.screen_login_button_further_information, "publicAreaDetails_items", "publicAreaDetails_item_%s_%s", "label", "url" ),
    /**
     * LINK_AREA passes an empty label field name, so getLabel returns "" for it.
     */
    LINK_AREA( R.string.screen_help_title, "properties_helpandservices_links", "helpAndServices_helpandservices_link_%s_%s", "", "destination" );

    private final String caption;

    private final String description;

    private final String label;

    private final String url;

    private int headerId;

    private final String listKey;

    private final String itemKeyFormat;


    CyvaNoKind( final int headerId, final String listKey, final String itemkeyFormat, final String label, final String url )
    {
        this.headerId = headerId;
        this.listKey = listKey;
        this.itemKeyFormat = itemkeyFormat;
        this.caption = "caption";
        this.description = "description";
        this.label = label;
        this.url = url;

    }


    public final String getCaption()
    {
        return this.caption;
    }


    public final String getDescription()
    {
        return this.description;
    }


    public final String getItemKeyFormat()
    {
        // The format takes two arguments; for example, 3 and "caption" turn
        // "publicAreaDetails_item_%s_%s" into "publicAreaDetails_item_3_caption".
        return this.itemKeyFormat;
    }


    public final String getLabel()
    {
        return this.label;
    }


    public final String getListKey()
    {
        return this.listKey;
    }


    public final String getUrl()
    {
        return this.url;
    }

}
