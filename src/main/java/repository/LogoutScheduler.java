package repository;

/**
 * The login screen's loader of the tariff type properties. The implementation is
 * LogoutSchedulerImpl.
 */
public interface LogoutScheduler {
}
