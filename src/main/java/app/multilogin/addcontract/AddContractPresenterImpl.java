/*
 * Presents the add-managed-contract screen. It holds the screen's view once showData attaches it,
 * sets the name field's length limit, turns the submit button on or off from the three inputs, and
 * sends the add request through the community repository. Each method that reads view throws
 * UninitializedPropertyAccessException if showData has not run first. showError and
 * updateSubmitButtonState also cast view to AddManagedContractFragment to reach its public fields,
 * so the view must be that fragment. Each request gets a fresh AddContractCallback, which can call
 * submitAddContract again to retry.
 */
package app.multilogin.addcontract;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.TheRequestModelNeededToSendingManagedSubscriptions;

import app.box7error.ConsentsCallback;
import localization.Localizer;
import repository.CommunityRepository;
import repository.CommunityRepositoryImpl;

import util.StringUtils;

import tracking.TrackingEvent2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Map;

public final class AddContractPresenterImpl implements AddContractPresenter {

    public final CommunityRepository communityRepository;
    public final Localizer localizer;
    /**
     * Left null until showData stores it; it is not final because the view is attached after
     * construction.
     */
    public AddContractView view;
    public static final int DEFAULT_VALUE = 0;

    static {
        DefaultValueHolder defaultValueHolder = new DefaultValueHolder(0);
    }

    public AddContractPresenterImpl(CommunityRepository communityRepository, Localizer localizer) {
        Intrinsics.checkNotNullParameter(communityRepository, "communityRepository");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        this.communityRepository = communityRepository;
        this.localizer = localizer;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data) {
        // This is the attach step: the passed object must be an AddContractView, and it replaces
        // any view stored before.
        AddContractView view = (AddContractView)data;
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void showError() {
        // Reads the name field's maximum length from a localized integer property, with 15 passed
        // as the default, and applies it to nameInputField.
        int maxLength = ((MoeLocalizer)this.localizer).getInt(R.string.properties_community_multilogin_addmanagedcontract_name_max_characters, 15);

        AddContractView view = this.view;
        if (view != null) {
            // The fragment's initViews must have run first; otherwise nameInputField is null and
            // this throws.
            MoeInputForm nameInputField = ((AddManagedContractFragment)view).nameInputField;
            if (nameInputField != null) {
               nameInputField.setMaxLength(maxLength);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("nameInputField");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
            throw null;
        }

    }

    @Override
    public void onResumeView() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public Map getParams() {
        return Collections.emptyMap();
    }

    @Override
    public void clearState() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public TrackingEvent2 getTracker() {

        return TrackingEvent2.DO_NOT_TRACK;
    }

    public void submitAddContract(String label, String msisdn, String password) {
        AddContractView view = this.view;
        if (view != null) {
            ((BaseFragment)view).showProgress();
            // The request model carries the three inputs unchanged; no trimming or checking
            // happens in this method.
            TheRequestModelNeededToSendingManagedSubscriptions addmanagedsubscriptionModel = new TheRequestModelNeededToSendingManagedSubscriptions();
            addmanagedsubscriptionModel.setLabel(label);
            addmanagedsubscriptionModel.setMsisdn(msisdn);
            addmanagedsubscriptionModel.setPassword(password);
            // The view is read again for the callback, which passes it to its
            // ErrorHandlingPresenter base.
            view = this.view;
            if (view != null) {
                AddContractCallback callback = new AddContractCallback(this, label, msisdn, password, view, this.localizer);
                // The repository must be a CommunityRepositoryImpl, because its service field is
                // used directly; another implementation throws ClassCastException.
                CommunityRepositoryImpl communityRepositoryImpl = (CommunityRepositoryImpl)this.communityRepository;
                // The other four arguments are fixed literals. The call is enqueued with a
                // ConsentsCallback wrapping the new AddContractCallback, so each retry creates its
                // own callback.
                communityRepositoryImpl.service.addManagedSubscriptionUsingPOST("2", addmanagedsubscriptionModel, "ayyildiz", "my_subscription_id", "b2p-apps").enqueue(new ConsentsCallback(callback));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
            throw null;
        }
    }

    public void updateSubmitButtonState(String name, String msisdn, String password) {
        // The button is enabled only when all three values are non-blank as judged by
        // StringUtils.isBlank. For example, name "Home", msisdn "" and password "x" disable it,
        // and filling in the msisdn then enables it.
        if (!StringUtils.isBlank((CharSequence) name) && !StringUtils.isBlank((CharSequence) msisdn) && !StringUtils.isBlank((CharSequence) password)) {
            AddContractView view = this.view;
            if (view != null) {
                MoeButton addContractButton = ((AddManagedContractFragment)view).addContractButton;
                if (addContractButton != null) {
                    addContractButton.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addContractButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
                throw null;
            }
        } else {
            AddContractView view2 = this.view;
            if (view2 != null) {
                MoeButton addContractButton2 = ((AddManagedContractFragment)view2).addContractButton;
                if (addContractButton2 != null) {
                    addContractButton2.setEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addContractButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginAddContractView");
                throw null;
            }
        }
    }
}
