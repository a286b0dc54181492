package app.peldevik;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * PeldeVikPostpaidPresenter casts this view to PeldeVikPostpaidFragment, so other implementations
 * fail there.
 */
public interface PeldeVikView extends BaseView2 {
}
