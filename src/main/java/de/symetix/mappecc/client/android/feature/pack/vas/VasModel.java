/*
 * Holds one external offer that cannot change: the constructor takes all nine strings in a fixed
 * order, and each getter returns its field as given. Nothing is checked on the way in, so any
 * value may be null.
 */
package de.symetix.mappecc.client.android.feature.pack.vas;

/**
 * An external (value-added service) offer on the pack overview, with the texts of its layout, all
 * read from the localizer per offer id.
 */
public final class VasModel {

    /**
     * All fields are final and set only in the constructor, so a model never changes after it is
     * created.
     */
    private final String id;
    private final String externalUrl;
    private final String layoutButtonText;
    private final String layoutHeaderText;
    private final String layoutIntroductionText;
    private final String layoutLegalInfoButtonText;
    private final String layoutLegalInfoText;
    private final String partnerPackId;
    private final String platform;

    /**
     * The arguments are positional and all of type String, so swapping two of them still compiles.
     * Callers must keep this order: id, external URL, the five layout texts (button, header,
     * introduction, legal info button, legal info), partner pack id, platform.
     */
    public VasModel(String id, String externalUrl, String layoutButtonText, String layoutHeaderText, String layoutIntroductionText,
                    String layoutLegalInfoButtonText, String layoutLegalInfoText, String partnerPackId, String platform) {
        this.id = id;
        this.externalUrl = externalUrl;
        this.layoutButtonText = layoutButtonText;
        this.layoutHeaderText = layoutHeaderText;
        this.layoutIntroductionText = layoutIntroductionText;
        this.layoutLegalInfoButtonText = layoutLegalInfoButtonText;
        this.layoutLegalInfoText = layoutLegalInfoText;
        this.partnerPackId = partnerPackId;
        this.platform = platform;
    }

    public String getId() {
        return id;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getLayoutButtonText() {
        return layoutButtonText;
    }

    public String getLayoutHeaderText() {
        return layoutHeaderText;
    }

    public String getLayoutIntroductionText() {
        return layoutIntroductionText;
    }

    public String getLayoutLegalInfoButtonText() {
        return layoutLegalInfoButtonText;
    }

    public String getLayoutLegalInfoText() {
        return layoutLegalInfoText;
    }

    public String getPartnerPackId() {
        return partnerPackId;
    }

    public String getPlatform() {
        return platform;
    }
}
