package lordalia;

import de.symetix.mappecc.client.android.common.base.B2PPresenter;

/**
 * Presenter of the shop finder sheet (LordaLiaFragment); it keeps the sheet as its view.
 */
public interface LordaLiaPresenter extends B2PPresenter {
    LordaLiaView getLordaLiaView();
}
