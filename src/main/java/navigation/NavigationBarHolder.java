package navigation;

import de.symetix.mappecc.client.android.common.base.ConfigHolder;
import de.symetix.mappecc.client.android.common.base.HomeMenuProvider;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;

import dialog.InfoDialog;

import xm.o_2;

/**
 * Holds the navigation dependencies passed to the constructor.
 */
public final class NavigationBarHolder {
   public final HomeMenuProvider config;
   public final InfoDialog navigationController;
   public final ConfigHolder moreMenuConfig;
   /**
    * The constructor does not set this, so it stays null until assigned.
    */
   public MoeBottomNavigationBar bottomNavigationBar;

   public NavigationBarHolder(HomeMenuProvider config, InfoDialog navigationController, ConfigHolder moreMenuConfig) {
      o_2.f(config, "config");
      o_2.f(navigationController, "navigationController");
      o_2.f(moreMenuConfig, "moreMenuConfig");
      this.config = config;
      this.navigationController = navigationController;
      this.moreMenuConfig = moreMenuConfig;
   }

}
