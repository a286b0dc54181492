/*
 * Contract for startup checks: shouldShow decides whether a check applies, and perform acts on the
 * splash screen.
 */
package app.startup.checks;

import app.splash.SplashScreen;

public interface StartupCheck {
  boolean shouldShow();

  void perform(SplashScreen splashScreen);
}
