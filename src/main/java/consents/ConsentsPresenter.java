package consents;

import app.consentrepository.ConsentRepository;
import error2.TrackingHelper;

/**
 * The consents presenter built by ProviderFactory2. Its fields are assigned after construction
 * (field injection), so they are null inside the constructor.
 */
public final class ConsentsPresenter {
    public ConsentRepository consentRepository;
    public TrackingHelper trackingHelper;
}
