/*
 * Names the two operations on an MSISDN: adding it or removing it.
 */
package app.msisdn;

public enum MsisdnAction {
    ADD_MSISDN,
    REMOVE_MSISDN
}
