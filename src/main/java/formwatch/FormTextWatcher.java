package formwatch;

import android.text.Editable;

import telvira.UploadProofFormFragment;
import telvira.UploadProofPresenter;

import textwatcher.SimpleTextWatcher;

/**
 * Text watcher shared by the fields of a form; {@code kind} selects the form that {@code target}
 * belongs to. Kind 1 is the proof upload form: every edit re-checks whether it can be sent.
 */
public final class FormTextWatcher extends SimpleTextWatcher {

    public final int kind;
    public final Object target;

    public FormTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 1) {
            UploadProofFormFragment fragment = (UploadProofFormFragment) target;
            ((UploadProofPresenter) fragment.presenter).updateSubmitButton(fragment.getFirstName(), fragment.getLastName(), fragment.getDateOfBirth());
        }
    }
}
