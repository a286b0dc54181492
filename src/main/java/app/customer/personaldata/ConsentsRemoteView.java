package app.customer.personaldata;

/**
 * View side of the personal data screen, implemented by PersonalDataFragment. The presenter and the
 * click listener cast it to the fragment for every call.
 */
public interface ConsentsRemoteView {
}
