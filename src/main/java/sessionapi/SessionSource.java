package sessionapi;

import session.SessionRepository;

/**
 * The session source the text/config (MoE) clients use.
 */
public interface SessionSource extends SessionRepository {
}
