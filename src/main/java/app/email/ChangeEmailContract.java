/*
 * Presenter contract for the email screen, adding nothing to BasePresenter.
 */
package app.email;

import de.symetix.mappecc.client.android.common.base.BasePresenter;

public interface ChangeEmailContract extends BasePresenter {
}
