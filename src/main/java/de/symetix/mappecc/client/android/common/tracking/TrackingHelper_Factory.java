/*
 * Dagger factory that builds a TrackingHelper from the context provider's current value; create
 * wraps a given provider in a new factory.
 */
package de.symetix.mappecc.client.android.common.tracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingHelper_Factory implements Factory<TrackingHelper> {
  private final Provider<Context> contextProvider;

  public TrackingHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TrackingHelper get() {
    // Each call constructs a new TrackingHelper, so this factory caches nothing.
    return new TrackingHelper(contextProvider.get());
  }

  public static Factory<TrackingHelper> create(Provider<Context> contextProvider) {
    return new TrackingHelper_Factory(contextProvider);
  }
}
