package repository;

/**
 * Miscellaneous backend calls (SIM serial conversion for the SIM login). The implementation is
 * app.misc.MiscRepositoryImpl.
 */
public interface MiscRepository {
}
