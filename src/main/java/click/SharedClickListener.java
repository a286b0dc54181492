package click;

import android.view.View;

import oc.InfoDialog;
import telvira.NoActionFragment;
import telvira.TelviRaDeepLinkPresenter;
import telvira.TelviRaNoActionViewModel;

/**
 * A click listener shared by several screens; kind picks what a click does:
 * 10 opens the destination of the no-action screen's view model (owner NoActionFragment, value the
 * TelviRaNoActionViewModel) through the presenter's deep-link manager.
 */
public final class SharedClickListener implements View.OnClickListener {

    private final Object owner;
    private final int kind;
    private final Object value;

    public SharedClickListener(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        if (kind == 10) {
            NoActionFragment fragment = (NoActionFragment) owner;
            TelviRaDeepLinkPresenter presenter = fragment.presenter;
            if (presenter != null) {
                InfoDialog.handleAction(presenter.deepLinkManager, ((TelviRaNoActionViewModel) value).destination, fragment);
            }
        }
    }
}
