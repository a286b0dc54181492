// Stands in for a library internal the code shrinker merged and renamed (s6.d_2: an installation entry's registration status); not on the class path.
package s6;

public enum d_2 {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
