package login.token;

/**
 * Gives the handover token that HandoverTokenInterceptor adds to requests.
 */
public interface HandoverTokenProvider {
}
