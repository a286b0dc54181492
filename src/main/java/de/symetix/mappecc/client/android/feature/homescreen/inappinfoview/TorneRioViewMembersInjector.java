/*
 * Static helpers that each assign one dependency to the matching package-private field of a
 * TorneRioView. The class is abstract and holds only these setters. Because they write fields
 * directly, the package and field names must stay in line with TorneRioView.
 */
package de.symetix.mappecc.client.android.feature.homescreen.inappinfoview;

import app.common.DensityUtils;
import app.common.PdfOpener;

import dagger.MembersInjector;

import localization.Localizer;

import repository.SubscriptionModelRepository;

import error2.TrackingHelper;

public abstract class TorneRioViewMembersInjector implements MembersInjector<TorneRioView> {
  public static void injectConfigProvider(TorneRioView instance, PdfOpener configProvider) {
    instance.configProvider = configProvider;
  }

  /**
   * Of these fields, only settings and tracking reach TorneRioContent.
   */
  public static void injectSettings(TorneRioView instance, Localizer settings) {
    instance.settings = settings;
  }

  public static void injectSessionManager(TorneRioView instance,
      SubscriptionModelRepository sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTracking(TorneRioView instance, TrackingHelper tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfig(TorneRioView instance, DensityUtils appConfig) {
    instance.appConfig = appConfig;
  }
}
