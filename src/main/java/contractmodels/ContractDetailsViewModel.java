package contractmodels;

import java.util.List;

/**
 * The contract details card of the plan screen: its rows, the button text, the button's target
 * (a link, or "popup"/empty for the popup) and the popup.
 */
public final class ContractDetailsViewModel {
    public final List<ContractDetail> contractDetails;
    public final String buttonText;
    public final String target;
    public final boolean hasLink;
    public final ContractDetailsFooter popUpDetailsViewModel;

    public ContractDetailsViewModel(List<ContractDetail> contractDetails, String buttonText, String target, boolean hasLink,
                                    ContractDetailsFooter popUpDetailsViewModel) {
        this.contractDetails = contractDetails;
        this.buttonText = buttonText;
        this.target = target;
        this.hasLink = hasLink;
        this.popUpDetailsViewModel = popUpDetailsViewModel;
    }
}
