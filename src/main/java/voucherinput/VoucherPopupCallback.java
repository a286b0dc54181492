package voucherinput;

import de.symetix.mappecc.client.android.common.base.ConfirmListener;
import voucher.input.VoucherInputView;

/**
 * Button of a popup of the voucher input. Kind 0 (the code was refused): the loading ends and a
 * new code can be sent.
 */
public final class VoucherPopupCallback implements ConfirmListener {

    public final VoucherInputView view;
    public final int kind;

    public VoucherPopupCallback(VoucherInputView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        if (kind == 0) {
            view.getParentView().hideLoading();
            view.voucherInputPresenter.getInProgress().set(false);
        }
    }
}
