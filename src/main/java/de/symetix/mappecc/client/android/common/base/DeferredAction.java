/*
 * Stores an untyped target and argument at construction and turns them into one of three confirm
 * actions when onConfirm runs. These are a plain password login on a BaseLoginPresenter, a
 * password login through LoginPresenter.startPasswordLogin, or opening the phone dialer on the
 * hotline number.
 */
package de.symetix.mappecc.client.android.common.base;

import android.content.Intent;
import android.net.Uri;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;

import app.common.ContactHotlineHelper;

/**
 * Confirm handler whose target and argument types depend on type. 0 needs a BaseLoginPresenter and
 * a String. 1 needs a LoginPresenter and a String. Any other value needs a ContactHotlineHelper
 * and a BaseView that is a BaseDialogActivity. Wrong types throw ClassCastException on confirm.
 */
public final class DeferredAction implements ConfirmListener {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Note the parameter order: target first, then type, then argument.
     */
    public DeferredAction(Object obj, int i, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onConfirm() {
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                {
                    BaseLoginPresenter baseLoginPresenter = (BaseLoginPresenter) obj2;
                    String str = (String) obj;
                    // Both boolean flags are passed as false; this path has no way to set them.
                    baseLoginPresenter.loginWithPassword(str, false, false);
                    return;
                }
            case 1:
                {
                    LoginPresenter loginPresenter = (LoginPresenter) obj2;
                    String str2 = (String) obj;
                    LoginPresenter.startPasswordLogin(loginPresenter, str2);
                    return;
                }
            default:
                {
                    ContactHotlineHelper contactHotlineHelper = (ContactHotlineHelper) obj2;
                    BaseView dialogHost = (BaseView) obj;
                    contactHotlineHelper.getClass();
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so it needs no CALL_PHONE permission; the number is the localized
                    // properties_hotline_number string.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.fromParts("tel",
                            ((MoeLocalizer) contactHotlineHelper.moeProvider)
                            .getString(R.string.properties_hotline_number), null));
                    ((BaseDialogActivity) dialogHost).startActivity(intent);
                    return;
                }
        }
    }
}
