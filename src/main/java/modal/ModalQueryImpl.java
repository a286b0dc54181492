package modal;

import de.symetix.mappecc.client.common.domain.models.UserModel;
import localization.Localizer;

/**
 * Answers which modal dialog to show. The fields are assigned after construction (field
 * injection, see ClientFactory), so they are null inside the constructor.
 */
public final class ModalQueryImpl {
    public UserModel userModel;
    public ModalQueryStore modalQueryStore;
    public Localizer localizer;
}
