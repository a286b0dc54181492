/*
 * Shows the label and formatted msisdn of a managed subscription taken from the fragment
 * arguments, and collects a password to confirm it. bindViews looks up the name, msisdn, password
 * and confirm views and leaves the confirm button disabled. It also attaches a click listener and
 * a FieldTextWatcher of kind 0, which enables the button for non-blank input. onViewCreated stores
 * the subscription on the presenter, which must be a ConfirmPasswordPresenterImpl, and fills the
 * text views through the view that presenter holds. The bound views and the view registered
 * through the presenter's showData must both be set already, or the lookups throw.
 */
package app.multilogin.confirmpassword;

import app.common.MsisdnFormatter;
import app.topup.overview.TopUpFormUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.datepicker.p_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.restclient.models.ManagedSubscriptionModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
/**
 * Asks for the password to confirm a managed subscription.
 */
public final class ConfirmPasswordFragment extends BaseFragment<ConfirmPasswordPresenter> implements ConfirmPasswordView {

    /**
     * Null until bindViews fills it. onViewCreated writes to the two text views, and
     * FieldTextWatcher kind 0 reads passwordInput and toggles confirmButton through these public
     * fields.
     */
    public MoeTextView nameView;
    public MoeTextView msisdnView;
    public MoeInputForm passwordInput;
    public MoeButton confirmButton;
    public static final Companion Companion = new Companion(0);

    @Override
    public void setPresenter(ConfirmPasswordPresenter presenter) {
        // A null presenter fails here, before the base class stores it.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    /**
     * @return {@link R.layout#fragment_community_multilogin_confirm_password}
     */
	@Override
    public int getLayoutId() {
        return R.layout.fragment_community_multilogin_confirm_password;
    }

    /**
     * @return string for {@link R.string#screen_navigation_community_multilogin_confirmpassword_title}
     */
    @Override
    public int getTitleRes() {
        return R.string.screen_navigation_community_multilogin_confirmpassword_title;
    }

    @Override
    public boolean showsToolbar() {
        return true;
    }

    /**
     * Shows the name and the formatted msisdn of the {@link ManagedSubscriptionModel} passed in the arguments, if there is one.
     *
     * @param view               the content view of the fragment that has been created by the {@link #onCreateView} method
     * @param savedInstanceState if non-null, this fragment is being re-constructed from a previous saved state as given here
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without arguments nothing is shown and no subscription reaches the presenter, so a later
        // confirmPassword call does nothing.
        Bundle data1 = getArguments();
        if (data1 != null) {
            Serializable data = data1.getSerializable("multi_login_managed_contract");
            // The instanceof test also rejects a missing entry, since null is never an instance.
            if (data instanceof ManagedSubscriptionModel) {
                // With no presenter yet, the subscription is dropped and the views keep their
                // layout text.
                ConfirmPasswordPresenter obj = presenter;
                if (obj != null) {
                    ManagedSubscriptionModel managedSubscriptionModel = (ManagedSubscriptionModel) data;
                    // Because of this cast, any other ConfirmPasswordPresenter implementation
                    // fails here with a ClassCastException.
                    ConfirmPasswordPresenterImpl p = (ConfirmPasswordPresenterImpl) obj;
                    Intrinsics.checkNotNullParameter(managedSubscriptionModel, "managedSubscriptionModel");
                    p.managedSubscription = managedSubscriptionModel;
                    // The text views are reached through the view registered on the presenter, not
                    // through this fragment, so showData must already have been called with this
                    // fragment.
                    ConfirmPasswordView confirmPasswordView = p.communityMultiLoginConfirmPasswordView;
                    if (confirmPasswordView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("communityMultiLoginConfirmPasswordView");
                        throw null;
                    }
                    ConfirmPasswordFragment fragment = (ConfirmPasswordFragment) confirmPasswordView;
                    TextView nameField = fragment.nameView;
                    if (nameField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nameField");
                        throw null;
                    }
                    nameField.setText(managedSubscriptionModel.getLabel());
                    TextView msisdnField = fragment.msisdnView;
                    if (msisdnField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("msisdnField");
                        throw null;
                    }
                    msisdnField.setText(MsisdnFormatter.formatPhoneNumber(managedSubscriptionModel.getMsisdn()));
                }
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void bindViews(View rootView) {
        confirmButton = (MoeButton) TopUpFormUtils.requireViewById(rootView, "rootView", R.id.btn_multilogin_confirm_password, "findViewById(...)");
        // Starts disabled; only the kind 0 text watcher turns it on, once the password is
        // non-blank.
        confirmButton.setEnabled(false);
        View view2 = rootView.findViewById(R.id.id_Name);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        nameView = (MoeTextView) view2;
        View view3 = rootView.findViewById(R.id.id_Msisdn);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        msisdnView = (MoeTextView) view3;
        View view4 = rootView.findViewById(R.id.if_multilogin_confirm_password);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        passwordInput = (MoeInputForm) view4;
        MoeButton moeButton = confirmButton;
        if (moeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmPasswordButton");
            throw null;
        }
        moeButton.setOnClickListener(new p_2(20, this));
        MoeInputForm moeInputForm = passwordInput;
        if (moeInputForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordInputField");
            throw null;
        }
        // Kind 0 selects the confirm-password branch of FieldTextWatcher, which casts the target
        // back to this fragment.
        moeInputForm.addTextWatcher(new FieldTextWatcher(0, this));
    }
}
