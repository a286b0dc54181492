/*
 * Holds the configuration, navigation controller and more-menu configuration that a bottom
 * navigation bar works with, and checks each one for null at construction.
 */
package navigation;

import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import de.symetix.mappecc.client.android.common.base.CommunityProviderModule;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;

import oc.InfoDialog;

import kotlin.jvm.internal.Intrinsics;
public final class NavigationBarHolder {
   public final CommunityProviderModule config;
   public final InfoDialog navigationController;
   public final ConfigHolder moreMenuConfig;
   /**
    * The constructor does not set this field, so it is null until assigned, and code that reads it
    * must allow for that.
    */
   public MoeBottomNavigationBar bottomNavigationBar;

   public NavigationBarHolder(CommunityProviderModule config, InfoDialog navigationController, ConfigHolder moreMenuConfig) {
      // Each null check names the offending parameter and runs before any field is assigned.
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(navigationController, "navigationController");
      Intrinsics.checkNotNullParameter(moreMenuConfig, "moreMenuConfig");
      this.config = config;
      this.navigationController = navigationController;
      this.moreMenuConfig = moreMenuConfig;
   }

}
