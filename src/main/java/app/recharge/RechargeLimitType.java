/*
 * Recharge limit kinds: maximum limit, via SMS, via bank account, and date.
 */
package app.recharge;

public enum RechargeLimitType {
    MAX_LIMIT,
    VIA_SMS,
    VIA_BANKACCOUNT,
    DATE
}
