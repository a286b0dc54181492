/*
 * Static providers that build a new PackConfig with no inputs and a new PresenterHolder from the
 * Localizer on every request.
 */
package app.di3;

import app.pack.PackConfig;

import dagger.Provides;

import de.symetix.mappecc.client.android.feature.pack.overview.PresenterHolder;

import localization.Localizer;

public final class PackModule {
  @Provides
  public static PackConfig providePackConfig() {
    return new PackConfig();
  }

  @Provides
  public static PresenterHolder provideBelmeLinPresenter(Localizer localizer) {
    return new PresenterHolder(localizer);
  }
}
