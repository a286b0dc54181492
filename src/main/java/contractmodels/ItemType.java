package contractmodels;

/**
 * How a row of the contract details is shown: plain, in red (a cancellation), or underlined as a
 * link.
 */
public enum ItemType {
    NORMAL,
    RED,
    UNDERLINED
}
