/*
 * Adds nothing to BaseView2; ConsentsPresenter casts instances to concrete activity classes.
 */
package app.consents;

import de.symetix.mappecc.client.android.common.base.BaseView2;

public interface ConsentsView extends BaseView2 {
}
