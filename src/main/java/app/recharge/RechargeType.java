package app.recharge;

/**
 * The kinds of automatic top-up setting: by SMS, by threshold (with its value, its amounts, its
 * amounts for a date and its day of the month) and the monthly maximum limit.
 */
public enum RechargeType {
    SMS,
    THRESHOLD,
    THRESHOLD_VALUE,
    THRESHOLD_AMOUNTS,
    THRESHOLD_AMOUNTS_FOR_DATE,
    THRESHOLD_DATE_OF_MONTH,
    MAX_LIMIT
}
