/*
 * Both constructors end in the two-argument one, which injects the fields and sets the text once;
 * later changes to userModel do not update the text.
 */
package app.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import config.Box7ClientConfig;
import de.symetix.mappecc.client.android.common.base.B2PApplication;
import de.symetix.mappecc.client.common.domain.models.UserModel;
import localization.Localizer;

/**
 * Shows who is logged in: the managed contact's name while a managed contract is open.
 */
public class UserInfoView extends AppCompatTextView {
    public Box7ClientConfig box7ClientConfig;
    public Localizer localizer;
    public UserModel userModel;

    public UserInfoView(Context context) {
        this(context, null);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout previews skip injection, leaving the fields null and the text as the layout sets
        // it.
        if (!isInEditMode()) {
            B2PApplication.injector.injectUserInfoView(this);
            if (userModel != null && userModel.getMultiLoginManagedContact()) {
                setText(userModel.getManagedMultiLoginContactName());
            }
        }
    }
}
