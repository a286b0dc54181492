/*
 * Keeps the add-contract button in step with the form. After any change to the name, msisdn or
 * password field, it reads the current text of all three fields from the fragment and passes them
 * to AddContractPresenterImpl.updateSubmitButtonState. The fragment and the index are fixed at
 * construction. The fragment's presenter and its three field references must already be set when
 * text changes.
 */
package app.multilogin.addcontract;

import android.text.Editable;

import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;

import textwatcher.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;
public final class MultiLoginTextWatcher extends SimpleTextWatcher {
    // Index of the watched field: 0 name, 1 msisdn, 2 password; every field triggers the same check.
    public final int position;
    /**
     * The fragment whose fields and presenter are read on each change.
     */
    public final AddManagedContractFragment fragment;

    /**
     * Any index is accepted; values other than 0 and 1 take the same path as the password branch.
     */
    public MultiLoginTextWatcher(AddManagedContractFragment fragment, int positionName) {
        this.position = positionName;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The switch picks a branch by index, but all three branches run the same steps, so the
        // outcome does not depend on which field changed.
        int i = position;
        AddManagedContractFragment addManagedContractFragment = fragment;
        switch(i) {
            case 0:
                // A null Editable is rejected here before any field is read.
                Intrinsics.checkNotNullParameter(editable, "editable");
                int i2 = AddManagedContractFragment.DEFAULT_VALUE;
                // The fragment's presenter must be an AddContractPresenterImpl, or this cast
                // throws ClassCastException.
                AddContractPresenterImpl addContractPresenterImpl = (AddContractPresenterImpl)addManagedContractFragment.presenter;
                MoeInputForm nameInputField = addManagedContractFragment.nameInputField;
                if (nameInputField != null) {
                    // All three fields are read, not only the changed one, so the check sees the
                    // whole form. For example, typing the last character of the password while
                    // name and msisdn are already filled enables the button.
                    String name = String.valueOf(nameInputField.getText());
                    MoeInputForm msisdnInputField = addManagedContractFragment.msisdnInputField;
                    if (msisdnInputField != null) {
                        String msisdn = String.valueOf(msisdnInputField.getText());
                        MoeInputForm passwordInputField = addManagedContractFragment.passwordInputField;
                        if (passwordInputField != null) {
                            String password = String.valueOf(passwordInputField.getText());
                            // The presenter decides whether the button is enabled or disabled;
                            // this watcher only gathers the text.
                            addContractPresenterImpl.updateSubmitButtonState(name, msisdn, password);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordInputField");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("msisdnInputField");
                        throw null;
                    }
                } else {
                    // A field reference that is still null throws
                    // UninitializedPropertyAccessException naming that field, and the throw null
                    // below is never executed.
                    Intrinsics.throwUninitializedPropertyAccessException("nameInputField");
                    throw null;
                }
            // Msisdn branch, with the same steps as above.
            case 1:
                Intrinsics.checkNotNullParameter(editable, "editable");
                int i3 = AddManagedContractFragment.DEFAULT_VALUE;
                AddContractPresenterImpl addContractPresenterImpl2 = (AddContractPresenterImpl)addManagedContractFragment.presenter;
                MoeInputForm moeInputForm5 = addManagedContractFragment.nameInputField;
                if (moeInputForm5 != null) {
                    String name = String.valueOf(moeInputForm5.getText());
                    MoeInputForm msisdnInputField2 = addManagedContractFragment.msisdnInputField;
                    if (msisdnInputField2 != null) {
                        String msisdn = String.valueOf(msisdnInputField2.getText());
                        MoeInputForm passwordInputField2 = addManagedContractFragment.passwordInputField;
                        if (passwordInputField2 != null) {
                            String password = String.valueOf(passwordInputField2.getText());
                            addContractPresenterImpl2.updateSubmitButtonState(name, msisdn, password);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordInputField");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("msisdnInputField");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nameInputField");
                    throw null;
                }
            // Password branch, also taken for any index other than 0 or 1.
            default:
                Intrinsics.checkNotNullParameter(editable, "editable");
                int i4 = AddManagedContractFragment.DEFAULT_VALUE;
                AddContractPresenterImpl addContractPresenterImpl3 = (AddContractPresenterImpl)addManagedContractFragment.presenter;
                MoeInputForm moeInputForm8 = addManagedContractFragment.nameInputField;
                if (moeInputForm8 != null) {
                    String name = String.valueOf(moeInputForm8.getText());
                    MoeInputForm msisdnInputField3 = addManagedContractFragment.msisdnInputField;
                    if (msisdnInputField3 != null) {
                        String msisdn = String.valueOf(msisdnInputField3.getText());
                        MoeInputForm passwordInputField3 = addManagedContractFragment.passwordInputField;
                        if (passwordInputField3 != null) {
                            String password = String.valueOf(passwordInputField3.getText());
                            addContractPresenterImpl3.updateSubmitButtonState(name, msisdn, password);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordInputField");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("msisdnInputField");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("nameInputField");
                    throw null;
                }
        }
    }

}
