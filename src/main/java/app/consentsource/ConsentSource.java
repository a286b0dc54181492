package app.consentsource;

import app.consentrepository.ConsentRepository;
import app.login.result.EventLogger;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.consents.remote.api.ConsentsApi;
import dispatchers.DispatcherProvider;
import session.SessionRepository;

/**
 * Loads the consents from the consents API. The fields are assigned after construction (field
 * injection, see ServiceProviderFactory), so they are null inside the constructor.
 */
public final class ConsentSource implements ConsentRepository {
    public ConfigModel configModel;
    public ConsentsApi consentsApi;
    public SessionRepository sessionRepository;
    public DispatcherProvider dispatcherProvider;
    public EventLogger eventLogger;
}
