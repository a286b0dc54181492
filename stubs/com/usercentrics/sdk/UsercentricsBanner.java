// Stands in for the Usercentrics consent SDK (com.usercentrics.sdk.UsercentricsBanner), which no registry serves.
package com.usercentrics.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The consent banner. This stand-in shows a plain dialog with the configured buttons (accept all,
 * deny all, save), stores the answer and hands it to the callback.
 */
public final class UsercentricsBanner {

    public final Context context;
    public final BannerSettings settings;

    public UsercentricsBanner(final Context context, final BannerSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Shows the banner; callback receives the UsercentricsConsentUserResponse once the user answers. */
    public void showSecondLayer(final Function1 callback) {
        List<ButtonType> types = new ArrayList<ButtonType>();
        if (settings != null && settings.secondLayerStyleSettings != null
                && settings.secondLayerStyleSettings.buttonLayout != null) {
            for (ButtonSettings button : settings.secondLayerStyleSettings.buttonLayout.buttons) {
                types.add(button.type);
            }
        }
        if (types.isEmpty()) {
            types.add(ButtonType.ACCEPT_ALL);
            types.add(ButtonType.DENY_ALL);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Privacy settings")
                .setMessage("This app asks for your consent before it uses services that process your data.")
                .setCancelable(false);
        if (types.contains(ButtonType.ACCEPT_ALL)) {
            builder.setPositiveButton("Accept all", listener(ButtonType.ACCEPT_ALL, callback));
        }
        if (types.contains(ButtonType.DENY_ALL)) {
            builder.setNegativeButton("Deny all", listener(ButtonType.DENY_ALL, callback));
        }
        if (types.contains(ButtonType.SAVE)) {
            builder.setNeutralButton("Save", listener(ButtonType.SAVE, callback));
        }
        builder.show();
    }

    private DialogInterface.OnClickListener listener(final ButtonType type, final Function1 callback) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                Usercentrics sdk = Usercentrics.INSTANCE;
                if (type == ButtonType.ACCEPT_ALL) {
                    sdk.storeDecision(Usercentrics.DECISION_ACCEPT_ALL);
                } else if (type == ButtonType.DENY_ALL || sdk.decision() == null) {
                    // Saving without an earlier answer keeps every service switched off.
                    sdk.storeDecision(Usercentrics.DECISION_DENY_ALL);
                }
                dialog.dismiss();
                callback.invoke(new UsercentricsConsentUserResponse(type, sdk.consents()));
            }
        };
    }
}
