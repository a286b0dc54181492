/*
 * Startup check for the phone-state permission. It applies whenever the permission is missing.
 * Depending on type, it then either reports the failure to the splash activity (type 0) or asks
 * for the permission through Dexter (other types).
 */
package app.startup.checks;

import app.common.PermissionChecker;
import app.splash.PermissionListener2;
import app.splash.SplashScreen;

import com.karumi.dexter.Dexter;

import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;

import io.Logger3;

public final class PermissionCheck implements StartupCheck {
  public final int type;
  public final PermissionChecker status;

  public PermissionCheck(PermissionChecker status, int type) {
    this.type = type;
    this.status = status;
  }

  @Override
  public boolean shouldShow() {
    // Both types share this test. type only changes what perform does.
    return !status.hasPhoneStatePermission();
  }

  @Override
  public void perform(SplashScreen splashScreen) {
    switch (type) {
      case 0:
        ((SplashActivity) splashScreen).onStartupCheckFailed();
        return;
      default:
        {
          SplashActivity splashActivity = (SplashActivity) splashScreen;
          Logger3.tree.debug("entered...");
          // The listener receives the user's answer. This method returns before that answer
          // arrives.
          Dexter.withActivity(splashActivity)
              .withPermissions("android.permission.READ_PHONE_STATE")
              .withListener(new PermissionListener2(splashActivity))
              .check();
          return;
        }
    }
  }
}
