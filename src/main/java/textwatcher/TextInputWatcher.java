/*
 * Text watcher whose behaviour is chosen by the constructor. The string-and-field constructor
 * filters input in onTextChanged, keeping only characters found in the allowed string and
 * rewriting the field when any were dropped. The button-and-form constructor updates button
 * enablement and icon visibility in afterTextChanged. target and source hold different types in
 * each mode and are cast on use.
 */
package textwatcher;

import android.text.Editable;
import android.widget.EditText;


import com.google.android.material.textfield.TextInputEditText;

import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MSISDNSelectionMoeInputForm;

import io.Logger3;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
public final class TextInputWatcher extends SimpleTextWatcher {
    // 0: keeps only the allowed characters in the text field, 1: updates the button and the input icon
    public final int mode;
    public final Object target;
    public final Object source;

    public TextInputWatcher(MoeButton button, MSISDNSelectionMoeInputForm form) {
        super();
        this.mode = 1;
        this.target = button;
        this.source = form;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(editable, "editable");
                // The button is enabled from six characters on: "12345" keeps it disabled and
                // "123456" enables it. The icon shows for any non-empty text.
                boolean enabled = editable.toString().length() >= 6;
                ((MoeButton) this.target).setEnabled(enabled);
                ((MSISDNSelectionMoeInputForm) this.source).setIconVisibility(editable.toString().length() > 0);
                break;
        }
    }

    @Override 
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String character;
        switch (this.mode) {
            case 0:
                String text = charSequence.toString();
                StringBuilder sb = new StringBuilder();
                for (char c : text.toCharArray()) {
                    // Each character becomes its own one-character string.
                    if (c < 128) {
                        character = String.valueOf(c);
                    } else {
                        character = String.valueOf(c);
                    }
                    // Membership is a substring test of the one-character string against the
                    // allowed characters.
                    if (((String) this.target).contains(character)) {
                        sb.append(character);
                    }
                }

                String localeEN = sb.toString();
                // The field is held weakly, so once it has been collected the filter does nothing.
                EditText editText = (EditText) ((WeakReference) this.source).get();
                // Rewriting only when characters were dropped ends the recursion that setText
                // causes. With allowed digits, "12a3" becomes "123" and is set; the re-entered
                // call filters "123" to the same length and returns.
                if (editText != null && localeEN.length() != charSequence.length()) {
                    editText.setText(localeEN);
                    try {
                        int length = editText.getText().length();
                        if (length > 0) {
                            // The cursor moves to the end of the filtered text; any failure here
                            // is logged instead of propagated.
                            editText.setSelection(length);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        Logger3.log(e);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    public TextInputWatcher(String allowedCharacters, TextInputEditText editText) {
        super();
        this.mode = 0;
        this.target = allowedCharacters;
        this.source = new WeakReference<>(editText);
    }
}
