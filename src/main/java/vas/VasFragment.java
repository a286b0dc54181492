package vas;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * The value-added-service screen; its dialog's action closes it (ClickDispatcher kind 23).
 */
public final class VasFragment extends BaseFragment<Object> {
    public static final int STABILITY = 0;
}
