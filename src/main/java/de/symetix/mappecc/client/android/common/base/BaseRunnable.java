package de.symetix.mappecc.client.android.common.base;

/**
 * Confirm handler chosen by type. 0 restarts login. Any other value finishes the screen, which
 * requires melmeVanView to be a BaseDialogActivity.
 */
public final class BaseRunnable implements ConfirmListener {
    public final int type;
    public final BaseLoginPresenter presenter;

    public BaseRunnable(BaseLoginPresenter baseLoginPresenter, int i) {
        this.type = i;
        this.presenter = baseLoginPresenter;
    }

    @Override
    public final void onConfirm() {
        int i = this.type;
        BaseLoginPresenter baseLoginPresenter = this.presenter;
        switch (i) {
            case 0:
                baseLoginPresenter.restartLogin();
                return;
            default:
                ((BaseDialogActivity) baseLoginPresenter.melmeVanView).finishScreen();
                return;
        }
    }
}
