package app.permission;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.symetix.mappecc.client.android.common.base.ActionListener;

import io.Logger3;
import ocrtutorial.CoExOcrTutorialPresenter;

/**
 * Answer to a runtime permission request (BaseDialogActivity.requestPermission); kind names the
 * screen and target is its presenter. Kind 13, the OCR tutorial's camera permission: when granted,
 * the screen's onResume shows the tutorial; when refused, the screen closes as cancelled.
 */
public final class ActionDispatcher implements PermissionListener {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        Logger3.logger.log("permission granted: " + (response != null ? response.getPermissionName() : null));
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Logger3.logger.log("permission denied: " + (response != null ? response.getPermissionName() : null));
        switch (kind) {
            case 13:
                Object view = ((CoExOcrTutorialPresenter) target).view;
                if (view instanceof ActionListener) {
                    ((ActionListener) view).onAction();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
