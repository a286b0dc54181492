package billing;

import de.symetix.mappecc.client.common.domain.models.UserModel;
import de.symetix.mappecc.client.common.remote.config.ConfigModel;
import de.symetix.mappecc.invoice.remote.api.BillingsApi;
import dispatchers.DispatcherProvider;
import mapping.ConsentDataMapper;

/**
 * Loads the consent data from the billings API. The fields are assigned after construction (field
 * injection, see ServiceProviderFactory), so they are null inside the constructor.
 */
public final class ConsentDataLoader {
    public ConfigModel configModel;
    public UserModel userModel;
    public DispatcherProvider dispatcherProvider;
    public BillingsApi billingsApi;
    public ConsentDataMapper consentDataMapper;
}
