/*
 * Callbacks through which an implementer is told to show a display group with its pack group, a
 * single pack, or an error.
 */
package app.customer;

import de.symetix.mappecc.client.android.common.restclient.models.DisplayGroupModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackgroupModel;

public interface PackCallbacks {
    void showDisplayGroup(DisplayGroupModel displayGroupModel, PackgroupModel packgroupModel);

    void showError();

    void showPack(PackModel packModel);
}
