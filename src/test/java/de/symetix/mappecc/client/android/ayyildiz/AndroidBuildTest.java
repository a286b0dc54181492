/*
 * Checks under Robolectric that the app's built resources reach its code: the app name string, the
 * Material colorPrimary that AppTheme sets, and AccessibilityUtil, which reports accessibility as
 * off on a fresh application.
 */
package de.symetix.mappecc.client.android.ayyildiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;

import org.robolectric.RuntimeEnvironment;

import app.adapter.AccessibilityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's Android side: aapt's resources and R reach the app's code under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AndroidBuildTest {

    @Test
    public void resourcesAndRReachTheAppUnderRobolectric() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Mobile", app.getString(R.string.app_name));

        app.setTheme(R.style.AppTheme);
        // Asks the theme for one attribute, so index 0 in the array is colorPrimary.
        TypedArray colors = app.obtainStyledAttributes(new int[]{com.google.android.material.R.attr.colorPrimary});
        assertTrue(colors.hasValue(0));
        // The TypedArray is recycled once its value is read.
        colors.recycle();

        assertFalse(AccessibilityUtil.isAccessibilityEnabled(app));
    }
}
