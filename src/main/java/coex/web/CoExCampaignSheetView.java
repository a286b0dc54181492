package coex.web;

/**
 * View side of the campaign sheet, implemented by CoExCampaignBottomSheetFragment. The presenter
 * casts it to the fragment for every call.
 */
public interface CoExCampaignSheetView {
}
