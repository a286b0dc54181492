package peltato;

import de.symetix.mappecc.client.android.common.base.BaseView;

/**
 * Interface implemented by PeltaToEntryPagePresenter. The fragment's setPresenter takes
 * this type and rejects null.
 */
public interface PeltaToEntryPageView extends BaseView {
}
