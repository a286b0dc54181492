package telvira;

/**
 * The screen of the no-action (receipt) step, NoActionFragment; ReceiptModule binds it.
 */
public interface ReceiptProvider {
}
