/*
 * Startup check that warns about rooted devices. shouldShow requires the check to be enabled, a
 * property that allows the warning, a device that looks rooted, and no stored earlier acceptance.
 * Root is inferred in three stages: build tags, known file paths and shell commands. Each stage
 * runs only if the earlier ones found nothing. perform shows the rooted-device dialog.
 */
package app.startup.checks;

import app.common.AccountPreferences;
import app.splash.SplashScreen;

import android.os.Build;

import localization.Localizer;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.feature.splashscreen.SplashActivity;

import error2.UserPreferences;

import app.loginprefs.OnBoardingStore;

import java.io.File;

public final class RootCheck implements StartupCheck {
  public final Localizer properties;
  public final AccountPreferences rootDetector;
  public final UserPreferences preferences;
  public final boolean shouldCheck;

  public RootCheck(
      Localizer properties,
      AccountPreferences rootDetector,
      UserPreferences preferences,
      boolean shouldCheck) {
    this.properties = properties;
    this.rootDetector = rootDetector;
    this.preferences = preferences;
    this.shouldCheck = shouldCheck;
  }

  @Override
  public boolean shouldShow() {
    if (!shouldCheck) {
      return false;
    }
    // Read before detection but used only in the final &&, so detection still runs when the
    // property turns the warning off.
    boolean shouldShowRootedDeviceWarning =
        ((MoeLocalizer) properties)
            .getBoolean(R.string.properties_should_show_rooted_device_warning, false);
    boolean isRooted = false;
    String tags = Build.TAGS;
    // "test-keys" in the build tags counts as rooted and ends detection without touching the file
    // system or running commands.
    if (tags != null && tags.contains("test-keys")) {
      isRooted = true;
    } else {
      for (String path : AccountPreferences.ROOT_FILE_PATHS) {
        if (new File(path).exists()) {
          isRooted = true;
          break;
        }
      }
      if (!isRooted) {
        // A command that exits with 0 counts as a rooted device
        for (String command : AccountPreferences.ROOT_CHECK_COMMANDS) {
          int exitCode;
          Process process = null;
          // A failure to start or wait gives exit code -1, which counts as not rooted. An
          // interrupt also restores the thread's interrupt flag.
          try {
            process = Runtime.getRuntime().exec(command);
            exitCode = process.waitFor();
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            exitCode = -1;
          } catch (Exception e) {
            exitCode = -1;
          } finally {
            if (process != null) {
              // Ends the process and closes its stdin, stdout and stderr streams.
              process.destroy();
            }
          }
          if (exitCode == 0) {
            isRooted = true;
            break;
          }
        }
      }
    }
    boolean alreadyAccepted =
        ((OnBoardingStore) preferences).prefs.getBoolean("accepted_root_dialog", false);
    return shouldShowRootedDeviceWarning && isRooted && !alreadyAccepted;
  }

  @Override
  public void perform(SplashScreen splashScreen) {
    ((SplashActivity) splashScreen).showRootedDeviceDialog();
  }
}
