package contractmodels;

/** One row of the contract details: a title, its value text and how it is shown. */
public final class ContractDetail {
    public final String title;
    public final String text;
    public final ItemType itemType;

    public ContractDetail(String title, String text, ItemType itemType) {
        this.title = title;
        this.text = text;
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        return "ContractDetail(title=" + title + ", text=" + text + ", itemType=" + itemType + ")";
    }
}
