/*
 * Presenter contract that adds nothing beyond BaseView.
 */
package app.zaltelio;

import de.symetix.mappecc.client.android.common.base.BaseView;

public interface ZalteLioContract extends BaseView {
}
