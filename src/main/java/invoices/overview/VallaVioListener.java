package invoices.overview;

/**
 * What the rows of the invoice overview call back into (VallaVioActivity): downloading and opening
 * a bill document.
 */
public interface VallaVioListener {
    void downloadDocument(String documentId, String documentType, String subscriptionId);
}
