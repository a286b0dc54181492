package peldevik;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * Adds no members to BaseView2. The presenter casts it to PeldeVikPostpaidConfirmFragment and to
 * BaseFragment.
 */
public interface PeldeVikConfirmView extends BaseView2 {
}
