package wc;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.ConsentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the loaded consent group into the list of consents the consents screen shows.
 */
public final class ConsentGroupMapper {

    private ConsentGroupMapper() {
    }

    /** The group's consents in their order; an empty list for a missing group or list. */
    public static List<ConsentModel> toConsents(ConsentGroupModel consentGroup) {
        if (consentGroup == null || consentGroup.getGroups() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(consentGroup.getGroups());
    }
}
