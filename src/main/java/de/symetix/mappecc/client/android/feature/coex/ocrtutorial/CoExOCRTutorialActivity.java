/*
 * Runs an OCR tutorial screen. It locks the screen to portrait on every API level except 26. Each
 * time the screen resumes, it asks the presenter to show the tutorial if the presenter's
 * permission checker reports the permission as granted, and otherwise requests the permission
 * through the presenter's view. The presenter must be set through setPresenter before the screen
 * resumes, and onAction ends the screen with a canceled result.
 */
package de.symetix.mappecc.client.android.feature.coex.ocrtutorial;

import ocrtutorial.CoExOcrTutorialPresenter;
import ocrtutorial.CoExOcrTutorialView;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import app.permission.ActionDispatcher;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.ActionListener;
import de.symetix.mappecc.client.android.common.base.B2PActivity;
import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;

import io.Logger3;

public final class CoExOCRTutorialActivity extends B2PActivity<CoExOcrTutorialPresenter> implements CoExOcrTutorialView, ActionListener {

    @Override
    public void setupViews() {
        Logger3.logger.log("entered...");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ocr_tutorial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API level 26 no orientation is requested, so the orientation set for the activity
        // elsewhere stays in effect.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so coming back from the permission prompt tests the
        // permission again. The cast on the next lines assumes the presenter's view is a
        // BaseDialogActivity.
        if (((CoExOcrTutorialPresenter) presenter).permissionChecker.isGranted()) {
            ((CoExOcrTutorialPresenter) presenter).showTutorial();
        } else {
            ((BaseDialogActivity) ((CoExOcrTutorialPresenter) presenter).view).requestPermission(new ActionDispatcher(13, presenter));
        }
    }

    @Override
    public void onAction() {
        Logger3.logger.log("CoExOCRTutorialActivity :: entered...");
        // The caller receives RESULT_CANCELED even though the screen closes normally here.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void setPresenter(CoExOcrTutorialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }
}
