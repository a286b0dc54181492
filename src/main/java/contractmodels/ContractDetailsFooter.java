package contractmodels;

/** The popup behind the contract details button: title, HTML text, button text and its target. */
public final class ContractDetailsFooter {
    public final String title;
    public final String text;
    public final String buttonText;
    public final String target;

    public ContractDetailsFooter(String title, String text, String buttonText, String target) {
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.target = target;
    }
}
