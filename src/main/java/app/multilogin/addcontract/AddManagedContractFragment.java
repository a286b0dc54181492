/*
 * Shows the add-managed-contract form. initViews looks up the submit button and the name, msisdn
 * and password fields, starts the button disabled, and attaches a MultiLoginTextWatcher to each
 * field so every edit asks the presenter to recheck the button. The four view fields are public
 * because AddContractPresenterImpl and MultiLoginTextWatcher read them directly. They stay null
 * until initViews runs.
 */
package app.multilogin.addcontract;

import android.view.View;

import com.google.android.material.datepicker.p_2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

import app.topup.overview.TopUpFormUtils;

import kotlin.jvm.internal.Intrinsics;
public final class AddManagedContractFragment extends BaseFragment<AddContractPresenter> implements AddContractView {
    public static final int DEFAULT_VALUE = 0;
    public MoeButton addContractButton;
    public MoeInputForm msisdnInputField;
    public MoeInputForm nameInputField;
    public MoeInputForm passwordInputField;

    @Override
    public void setPresenter(AddContractPresenter presenter) {
        // A null presenter is rejected before the base class stores it.
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        super.setPresenter(presenter);
    }

    @Override
    public boolean hasBackNavigation() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_community_multilogin_addcontract;
    }

    @Override
    public int getTitleResId() {
        return R.string.screen_navigation_community_multilogin_addmanagedcontract_title;
    }

    @Override
    public void initViews(View rootView) {
        // The button is looked up first and disabled at once, so it cannot be pressed before all
        // three fields hold non-blank text.
        MoeButton findViewById10 = (MoeButton) TopUpFormUtils.requireViewById(rootView, "rootView", R.id.btn_multilogin_addcontract, "findViewById(...)");
        this.addContractButton = findViewById10;
        findViewById10.setEnabled(false);
        View findViewById2 = rootView.findViewById(R.id.if_multilogin_addcontract_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameInputField = (MoeInputForm) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.if_multilogin_addcontract_msisdn);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.msisdnInputField = (MoeInputForm) findViewById3;
        View findViewById4 = rootView.findViewById(R.id.if_multilogin_addcontract_password);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        MoeInputForm findViewById5 = (MoeInputForm) findViewById4;
        this.passwordInputField = findViewById5;
        MoeButton addContractButton = this.addContractButton;
        if (addContractButton != null) {
            // The click listener and the three watchers are attached only after all four fields
            // are assigned, because each watcher reads all three fields on every edit.
            addContractButton.setOnClickListener(new p_2(19, this));
            MoeInputForm moeInputForm2 = this.nameInputField;
            if (moeInputForm2 != null) {
                // With one watcher per field, an edit in any of them, including deleting text,
                // rechecks the button.
                moeInputForm2.addTextChangedListener(new MultiLoginTextWatcher(this, 0));
                MoeInputForm moeInputForm5 = this.msisdnInputField;
                if (moeInputForm5 != null) {
                    moeInputForm5.addTextChangedListener(new MultiLoginTextWatcher(this, 1));
                    MoeInputForm moeInputForm8 = this.passwordInputField;
                    if (moeInputForm8 != null) {
                        moeInputForm8.addTextChangedListener(new MultiLoginTextWatcher(this, 2));
                        return;
                    }
                    // Reached only if passwordInputField is still null; the exception stops
                    // initViews, and the throw null after it is never executed.
                    Intrinsics.throwUninitializedPropertyAccessException("passwordInputField");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("msisdnInputField");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("nameInputField");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addContractButton");
        throw null;
    }
}
