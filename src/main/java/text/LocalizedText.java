package text;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Presenter contract of the community settings screen; adds nothing to BaseView.
 */
public interface LocalizedText extends BaseView {
}
