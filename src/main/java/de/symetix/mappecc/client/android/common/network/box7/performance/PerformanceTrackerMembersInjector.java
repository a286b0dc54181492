/*
 * Assigns an ApiProviderFactory to a tracker's apiProvider field through a raw Provider cast.
 */
package de.symetix.mappecc.client.android.common.network.box7.performance;

import app.di3.ApiProviderFactory;

import dagger.MembersInjector;

public abstract class PerformanceTrackerMembersInjector
  implements MembersInjector<BasePerformanceTracker>
{
  public static void injectApiProvider(BasePerformanceTracker instance, ApiProviderFactory apiProvider)
  {
    instance.apiProvider = (javax.inject.Provider) apiProvider;
  }
}
