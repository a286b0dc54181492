/*
 * Runs the change-email screen, made of an input form, a submit button and a hint panel. initViews
 * binds the views, disables the button, attaches a text watcher and a click listener, and installs
 * a back handler. The presenter then drives the view through showEmail, showHint and
 * setChangeEmailButtonEnabled, and reads the input back through getEnteredEmail. Every view field
 * is written only in initViews, and reading one earlier throws Kotlin's
 * UninitializedPropertyAccessException rather than a NullPointerException.
 */
package de.symetix.mappecc.client.android.feature.customer.changeemail;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.datepicker.p_2;

import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;

import app.customer.personaldata.ChangeEmailView;

import kotlin.jvm.internal.Intrinsics;
import app.email.ClickDispatcher;
import app.email.ChangeEmailContract;

import app.multilogin.confirmpassword.FieldTextWatcher;
import de.symetix.mappecc.client.android.ayyildiz.R;

public final class ChangeEmailActivity extends B2PActivity<ChangeEmailContract> implements ChangeEmailView {
    public static final int NO_REQUEST = 0;

    public LinearLayout hintLayout;

    public View emailContentView;

    public MoeInputForm emailInput;

    public MoeButton changeEmailButton;

    public MoeTextView hintText;

    public ChangeEmailActivity() {
    }

    /**
     * The panel is hidden with GONE, so it takes no layout space. The text is set even when the
     * panel is hidden, so it is already in place the next time the panel is shown.
     */
    public final void showHint(String message, boolean visible) {
        Intrinsics.checkNotNullParameter(message, "message");
        LinearLayout linearLayout = this.hintLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changeEmailHintLayout");
            throw null;
        }
        linearLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        MoeTextView moeTextView = this.hintText;
        if (moeTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("changeEmailHintText");
            throw null;
        }
        moeTextView.setText(message);
    }

    public final String getEnteredEmail() {
        MoeInputForm moeInputForm = this.emailInput;
        if (moeInputForm != null) {
            CharSequence text = String.valueOf(moeInputForm.getText());
            int length = text.length() - 1;
            int i = 0;
            boolean z = false;
            // The loop has two phases. While z is false, i moves forward past leading whitespace;
            // at the first kept character z flips, and then length moves backward past trailing
            // whitespace until a kept character stops the loop.
            while (i <= length) {
                boolean hasNext = Intrinsics.compare(text.charAt(!z ? i : length), 32) <= 0;
                if (!z) {
                    if (!hasNext) {
                        z = true;
                    } else {
                        i++;
                    }
                } else if (!hasNext) {
                    break;
                } else {
                    length--;
                }
            }
            // Empty input leaves length at -1 and skips the loop, giving subSequence(0, 0), the
            // empty string. All-whitespace input such as "  " pushes i to 2, past length 1, giving
            // subSequence(2, 2), also empty.
            return text.subSequence(i, length + 1).toString();
        }
        Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
        throw null;
    }

    public final void setChangeEmailButtonEnabled(boolean enabled) {
        MoeButton moeButton = this.changeEmailButton;
        if (moeButton != null) {
            moeButton.setEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("changeEmailButton");
            throw null;
        }
    }

    public final void setPresenter(ChangeEmailContract presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    /**
     * A null email keeps whatever text the form already holds. The verified flag only switches the
     * end icon, showing a check icon or removing the icon by passing resource id 0.
     */
    public final void showEmail(String email, boolean alreadyVerified) {
        if (email != null) {
            MoeInputForm moeInputForm = this.emailInput;
            if (moeInputForm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
                throw null;
            }
            moeInputForm.setText(email);
        }
        MoeInputForm moeInputForm2 = this.emailInput;
        if (alreadyVerified) {
            if (moeInputForm2 != null) {
                moeInputForm2.setEndIcon(R.drawable.icons_navigation_s_check_email_default);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
                throw null;
            }
        } else if (moeInputForm2 != null) {
            moeInputForm2.setEndIcon(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
            throw null;
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_change_email;
    }

    @Override
    public final int getTitleResId() {
        return R.string.screen_navigation_change_email_title;
    }

    @Override
    public final boolean hasBackNavigation() {
        return true;
    }

    @Override
    public final void initViews() {
        // Order matters here: the button is disabled before the text watcher is attached, so it
        // starts disabled until the watcher's first callback. The hint views are bound last and
        // the back handler is installed only after every lookup has succeeded. A failed check
        // raises the uninitialized-property exception naming the field.
        View findViewById = findViewById(R.id.ll_email_content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.emailContentView = findViewById;
        View findViewById2 = findViewById(R.id.et_change_email);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        MoeInputForm moeInputForm = (MoeInputForm) findViewById2;
        this.emailInput = moeInputForm;
        if (moeInputForm != null) {
            moeInputForm.setUp();
            View findViewById3 = findViewById(R.id.bt_change_email);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            MoeButton moeButton = (MoeButton) findViewById3;
            this.changeEmailButton = moeButton;
            if (moeButton != null) {
                moeButton.setOnClickListener(new p_2(28, this));
                MoeButton moeButton2 = this.changeEmailButton;
                if (moeButton2 != null) {
                    moeButton2.setEnabled(false);
                    MoeInputForm moeInputForm2 = this.emailInput;
                    if (moeInputForm2 != null) {
                        moeInputForm2.addTextWatcher(new FieldTextWatcher(4, this));
                        View findViewById4 = findViewById(R.id.ll_change_email_hint);
                        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                        this.hintLayout = (LinearLayout) findViewById4;
                        View findViewById5 = findViewById(R.id.tv_change_email_hint);
                        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                        this.hintText = (MoeTextView) findViewById5;
                        this.backHandler = new ClickDispatcher(0, this);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("changeEmailButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("changeEmailButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MoeInputForm moeInputForm = this.emailInput;
        if (moeInputForm != null) {
            moeInputForm.setKeyboardVisible(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("changeEmailInputForm");
            throw null;
        }
    }
}
