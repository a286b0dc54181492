/*
 * Receives the results of the barring load and save requests and applies them to BarrierPresenter
 * and BarrierActivity. The mode chosen by the constructor decides each step. A success stores or
 * caches the settings and refreshes the switch and the list, proceed reruns the same request, and
 * a save error puts the cached copy back into the presenter. Load errors go to the
 * Box7ResultHandler defaults, and every handler casts the presenter's view to BarrierActivity.
 */
package de.symetix.mappecc.client.android.feature.customer.thirdparty;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.restclient.models.ThirdPartyServiceSettingsModel;

import result.Box7Result;

import app.box7error.DialogAction;
import app.box7error.Box7ResultHandler;

// Mode 0 handles the result of saving the settings, mode 1 the result of loading them
public final class BarrierSettingsCallback extends Box7ResultHandler {
    public final BarrierPresenter presenter;
    public final int mode;

    public BarrierSettingsCallback(BarrierPresenter barrierPresenter, BaseView2 baseView2) {
        super(baseView2);
        this.mode = 0;
        this.presenter = barrierPresenter;
    }
 public BarrierSettingsCallback(BarrierPresenter barrierPresenter, BaseView2 baseView2, DialogAction dialogAction) {
     super(baseView2, dialogAction);
     this.mode = 1;
     this.presenter = barrierPresenter;
    }

    @Override
    public final void proceed() {
        switch (this.mode) {
            case 0:
                this.presenter.saveSettings();
                return;
            default:
                this.presenter.loadSettings();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches are the same, because handleSettings picks by mode itself; the result is
        // cast to ThirdPartyServiceSettingsModel.
        switch (mode) {
            case 0:
                handleSettings((ThirdPartyServiceSettingsModel) obj);
                return;
            default:
                handleSettings((ThirdPartyServiceSettingsModel) obj);
        }
    }

    public final void handleSettings(ThirdPartyServiceSettingsModel thirdPartyServiceSettingsModel) {
        switch (mode) {
            case 0: {
                // After a save, the switch and list are refreshed from the presenter's edited
                // settings, not from the response. The response becomes the new restore point only
                // afterwards.
                if (thirdPartyServiceSettingsModel != null) {
                    ((BarrierActivity) this.presenter.view).updateSwitchState();
                    this.presenter.showList();
                    ((BarrierActivity) this.presenter.view).cacheSettingsCopy(thirdPartyServiceSettingsModel);
                }
                // Dialogs are dismissed even when the response is null.
                this.view.dismissDialogs();
                return;
            }
            default:
                this.view.dismissDialogs();
                ((BarrierActivity) this.presenter.view).cacheSettingsCopy(thirdPartyServiceSettingsModel);
                // settings must be set before updateSwitchState and showList, which both read it
                // from the presenter. A null result has already failed in cacheSettingsCopy.
                this.presenter.settings = thirdPartyServiceSettingsModel;
                BarrierActivity barrierActivity = (BarrierActivity) this.presenter.view;
                // 0 is View.VISIBLE, so the settings block appears once data exists.
                barrierActivity.llThirdPartyBarringSettings.setVisibility(0);
                barrierActivity.updateSwitchState();
                this.presenter.showList();
        }
    }

    @Override
    public final void handleUnexpectedError(Box7Result box7ResponseError) {
        switch (this.mode) {
            case 0:
                this.view.dismissDialogs();
                BarrierActivity barrierActivity = (BarrierActivity) this.presenter.view;
                // With no cached copy there is nothing to restore, and the edited switches stay as
                // they are.
                if (barrierActivity.thirdPartyServiceSettings != null) {
                    BarrierPresenter barrierPresenter = (BarrierPresenter) barrierActivity.presenter;
                    // The presenter now uses the cached object itself, and the switch and list are
                    // rebuilt to show the last received state.
                    barrierPresenter.settings = barrierActivity.thirdPartyServiceSettings;
                    ((BarrierActivity) barrierPresenter.view).updateSwitchState();
                    barrierPresenter.showList();
                    return;
                }
                return;
            default:
                super.handleUnexpectedError(box7ResponseError);
        }
    }

    @Override
    public final void handleNonFatal(Box7Result box7ResponseError) {
        switch (this.mode) {
            case 0:
                // A non-fatal save error restores the same way as an unexpected one.
                this.view.dismissDialogs();
                BarrierActivity barrierActivity = (BarrierActivity) this.presenter.view;
                if (barrierActivity.thirdPartyServiceSettings != null) {
                    BarrierPresenter barrierPresenter = (BarrierPresenter) barrierActivity.presenter;
                    barrierPresenter.settings = barrierActivity.thirdPartyServiceSettings;
                    ((BarrierActivity) barrierPresenter.view).updateSwitchState();
                    barrierPresenter.showList();
                    return;
                }
                return;
            default:
                // Load errors are passed to the base handler, which holds the dialog action given
                // at construction.
                super.handleNonFatal(box7ResponseError);
        }
    }
}
