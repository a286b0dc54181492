package ah;

import de.symetix.mappecc.client.android.common.restclient.models.ConsentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of the native consents list from the loaded consents; the rows are kept in items.
 */
public abstract class ConsentListContract {

    public final ArrayList items = new ArrayList();

    public abstract void buildItems(List<ConsentModel> consents);
}
