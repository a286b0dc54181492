package de.symetix.mappecc.client.android.common.component.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import app.msisdn.InputFormActionModeCallback;
import app.msisdn.InvalidCharacterFilter;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import localization.Localizer;

/**
 * The app's input field: a vertical form holding one edit text. Characters the backend can not
 * take (emoji and other symbols) are filtered out, and the text selection menu offers only cut,
 * copy, paste and select all.
 */
public class MoeInputForm extends LinearLayout {

    /** Flags of a form that has not been set up yet. */
    public static int initFlag = 0;

    public Localizer localizer;
    public final EditText editText;
    private final List<InputFilter> filters = new ArrayList<>();
    private boolean filled;

    public MoeInputForm(Context context) {
        this(context, null);
    }

    public MoeInputForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (!isInEditMode()) {
            B2PApplication.injector.injectMoeInputForm(this);
        }
        editText = new AppCompatEditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setup();
    }

    /** Filters the input and sets the selection menu; safe to call more than once. */
    public void setup() {
        for (int i = filters.size() - 1; i >= 0; i--) {
            if (!(filters.get(i) instanceof InputFilter.LengthFilter)) {
                filters.remove(i);
            }
        }
        filters.add(new InvalidCharacterFilter());
        applyFilters();
        editText.setCustomSelectionActionModeCallback(new InputFormActionModeCallback(this));
    }

    public void setUp() {
        setup();
    }

    /** Keeps only cut, copy, paste and select all in the selection menu of the form. */
    public static boolean prepareActionMenu(MoeInputForm form, Menu menu) {
        for (int i = menu.size() - 1; i >= 0; i--) {
            int id = menu.getItem(i).getItemId();
            if (id != android.R.id.cut && id != android.R.id.copy && id != android.R.id.paste
                    && id != android.R.id.selectAll) {
                menu.removeItem(id);
            }
        }
        return true;
    }

    private void applyFilters() {
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** An inactive form shows its text but can not be edited. */
    public void setActive(boolean active) {
        editText.setEnabled(active);
        editText.setFocusable(active);
        editText.setFocusableInTouchMode(active);
    }

    /** Shows the drawable at the end of the field; 0 removes it. */
    public void setEndIcon(int drawableResId) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResId, 0);
    }

    /** Shows the error message under the field; an empty or null message clears it. */
    public void setError(String message) {
        editText.setError(message == null || message.isEmpty() ? null : message, null);
    }

    /** The error icon at the end of the field; 0 removes it. */
    public void setErrorIconDrawable(int drawableResId) {
        setEndIcon(drawableResId);
    }

    /** Marks the form as filled (activated state), e.g. while any field of its screen has input. */
    public void setFilledState(boolean filled) {
        this.filled = filled;
        setActivated(filled);
        editText.setActivated(filled);
    }

    public boolean isFilled() {
        return filled;
    }

    public void setKeyboardVisible(boolean visible) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (visible) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void setMaxLength(int maxLength) {
        for (int i = filters.size() - 1; i >= 0; i--) {
            if (filters.get(i) instanceof InputFilter.LengthFilter) {
                filters.remove(i);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        applyFilters();
    }
}
