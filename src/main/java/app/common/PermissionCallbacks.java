/*
 * Adapts Dexter's single-permission listener to two uses chosen by kind. For kind 0 the three
 * callbacks are forwarded to the Kotlin functions in first, origin and state; a missing rationale
 * function falls back to logging and continuing the request. For other kinds a grant is passed to
 * the WebView geolocation callback for the stored origin. A denial shows a dialog whose buttons
 * run GeolocationDenyAction with the GeolocationWebChromeClient from state, and the rationale step
 * just continues the request.
 */
package app.common;

import android.webkit.GeolocationPermissions;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.status.StatusIcon;
import app.web.GeolocationDenyAction;
import app.web.GeolocationWebChromeClient;
import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.LogTree;
import io.Logger3;
import util.PermissionHelper;

/**
 * For kind 0, first, origin and state are the granted, denied and rationale callbacks.
 * Otherwise first is a geolocation callback, origin its origin and state the dialog host.
 */
public final class PermissionCallbacks implements PermissionListener {
    /**
     * Typed as Object because their meaning depends on kind; a wrong type for the kind throws
     * ClassCastException when that callback fires.
     */
    public final Object first;    public final Object origin;    public final Object state;    public final int kind;

    public PermissionCallbacks(Object first, Object origin, Object state, int kind) {
	this.kind = kind;
	this.first = first;
	this.origin = origin;
	this.state = state;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        switch (this.kind) {
	case 0: {
	    final Function2 rationaleCallback = (Function2) this.state;
	    // Only the rationale function may be null for kind 0; first and origin are invoked without
	    // a null check.
	    if (rationaleCallback != null) {
		rationaleCallback.invoke(permission, token);
	    } else {
		final PermissionHelper helper = PermissionHelper.INSTANCE;
		final LogTree logger = Logger3.logger;
		String tag = null;
		if (helper != null) {
		    // The simple name of PermissionHelper.class is non-empty, so the message starts with
		    // "PermissionHelper"; the superclass and "TAG" fallbacks apply only to an empty name,
		    // and a null INSTANCE leaves tag null, which the log line turns into "TAG".
		    final String simpleName = PermissionHelper.class.getSimpleName();
		    if (simpleName.length() != 0) {
			tag = simpleName;
		    } else {
			final Class<?> superclass = PermissionHelper.class.getSuperclass();
			if (superclass != null) {
			    tag = superclass.getSimpleName();
			}
			if (tag == null) {
			    tag = "TAG";
			}
		    }
		}
		logger.info((tag != null ? tag : "TAG").concat(" :: Permission rationale should be shown"));
		// No rationale function exists to continue the token, so it is continued here.
		token.continuePermissionRequest();
	    }
	    return;
	}
	default:
	    token.continuePermissionRequest();
	    return;
	}
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        switch (this.kind) {
	case 0:
	    ((Function1) this.first).invoke(response);
	    return;
	default: {
	    final GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) this.first;
	    if (callback != null) {
		// Arguments are the origin, allow = true and retain = false, so WebView grants location
		// without remembering the grant.
		callback.invoke((String) this.origin, true, false);
	    }
	    return;
	}
	}
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        switch (this.kind) {
	case 0:
	    ((Function1) this.origin).invoke(response);
	    return;
	// Kind 1 and every other non-zero kind build the same dialog; GeolocationDenyAction gets 0 for
	// the positive button and 1 for the negative one, and the callback in first is not answered
	// here.
	case 1: {
	    final GeolocationWebChromeClient handler = (GeolocationWebChromeClient) this.state;
	    BaseDialogActivity activity = handler.activity;
	    B2PDialog dialog = new B2PDialog(handler.localizer);
	    dialog.setTitle(R.string.popup_permission_error_location_denied_header);
	    dialog.setMessage(R.string.popup_permission_error_location_denied_text);
	    dialog.icon = StatusIcon.NONE;
	    dialog.setPositiveButton(R.string.popup_permission_error_generic_positive);
	    dialog.setPositiveAction(new GeolocationDenyAction(handler, 0));
	    dialog.setNegativeButton(R.string.popup_permission_error_generic_negative);
	    dialog.setNegativeAction(new GeolocationDenyAction(handler, 1));
	    activity.showDialog(dialog);
	    return;
	}
	default: {
	    final GeolocationWebChromeClient client = (GeolocationWebChromeClient) this.state;
	    BaseDialogActivity activity = client.activity;
	    B2PDialog dialog = new B2PDialog(client.localizer);
	    dialog.setTitle(R.string.popup_permission_error_location_denied_header);
	    dialog.setMessage(R.string.popup_permission_error_location_denied_text);
	    dialog.icon = StatusIcon.NONE;
	    dialog.setPositiveButton(R.string.popup_permission_error_generic_positive);
	    dialog.setPositiveAction(new GeolocationDenyAction(client, 0));
	    dialog.setNegativeButton(R.string.popup_permission_error_generic_negative);
	    dialog.setNegativeAction(new GeolocationDenyAction(client, 1));
	    activity.showDialog(dialog);
	    return;
	}
	}
    }
}
