/*
 * Static helper for Dagger's MembersInjector that sets the presenter field of a PackActivity
 * instance.
 */
package de.symetix.mappecc.client.android.feature.pack;

import dagger.MembersInjector;

public abstract class PackActivityMembersInjector implements MembersInjector<PackActivity> {
  public static void injectPresenter(PackActivity instance, PackActivity presenter) {
    instance.presenter = presenter;
  }
}
