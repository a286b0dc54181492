/*
 * Marks AndroidInjector.Factory under its own interface name without adding any members.
 */
package app.di2;

import dagger.android.AndroidInjector;

public interface ScreenInjectorFactory extends AndroidInjector.Factory {
}
