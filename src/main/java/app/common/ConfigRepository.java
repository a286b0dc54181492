package app.common;

/**
 * Configuration the voucher top-up screen holds (it keeps no values of its own yet).
 */
public final class ConfigRepository {
}
