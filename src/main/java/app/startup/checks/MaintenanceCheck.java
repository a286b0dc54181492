/*
 * Startup check with two behaviours, chosen by type. Type 0 applies when a property marks
 * maintenance mode as on. Other types apply when the app's built-in version orders before the
 * configured oldest supported version. shouldShow decides whether the check applies, and perform
 * shows the matching dialog on the splash activity.
 */
package app.startup.checks;

import app.common.Version;
import app.splash.SplashActionHandler;
import app.splash.SplashScreen;

import localization.Localizer;

import dialog.DialogIconType;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;

import io.Logger3;

public final class MaintenanceCheck implements StartupCheck {
  // 0: maintenance mode check, otherwise: oldest supported client version check
  public final int type;
  public final Localizer properties;
  /**
   * Combined with && in both branches of shouldShow, so false switches either behaviour off.
   */
  public final boolean enabled;

  public MaintenanceCheck(Localizer properties, boolean enabled, int type) {
    this.type = type;
    this.properties = properties;
    this.enabled = enabled;
  }

  @Override
  public boolean shouldShow() {
    switch (type) {
      case 0:
        return enabled && ((MoeLocalizer) properties).isEnabled(R.string.properties_Maintenance_modeEnabled);
      default:
        {
          // The current version is a fixed string, so this compares the build's own version with
          // the property. Both strings are parsed before enabled is consulted.
          Version currentVersion = Version.parseVersion("7.3.22.1");
          Version oldestSupportedVersion =
              Version.parseVersion(
                  ((MoeLocalizer) properties).getString(R.string.properties_oldest_supported_client_version));
          return enabled && currentVersion.compareTo(oldestSupportedVersion) < 0;
        }
    }
  }

  @Override
  public void perform(SplashScreen splashScreen) {
    switch (type) {
      case 0:
        {
          SplashActivity splashActivity = (SplashActivity) splashScreen;
          Logger3.tree.debug("entered...");
          // Uses a SplashActionHandler in mode 0 for the dialog's action, together with the
          // maintenance message and a failure icon.
          splashActivity.showDialog(
              R.string.empty,
              R.string.doc_maintenance_message,
              new SplashActionHandler(splashActivity, 0),
              0,
              DialogIconType.FAILURE);
          return;
        }
      default:
        ((SplashActivity) splashScreen).showUpdateRequiredDialog();
        return;
    }
  }
}
