package app.tornerio;

import de.symetix.mappecc.client.android.common.base.BaseFragment;

/**
 * Base for fragments that serve as TorneRioView2; it declares no members of its own.
 */
public abstract class TorneRioBaseFragment<V extends TorneRioView2, T> extends BaseFragment<T> implements TorneRioView2 {
}
