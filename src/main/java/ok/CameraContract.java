package ok;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter contract of the voucher camera screen (CameraActivity); it adds nothing to BaseView.
 */
public interface CameraContract extends BaseView {
}
