/*
 * Binds the postpaid home screen activity both as HomeScreenPostpaidView and as BaseView2, and
 * keeps a HomeScreenModule instance created with 0.
 */
package app.di;

import dagger.Binds;

import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.HomeScreenPostpaidActivity;
import homescreen.HomeScreenPostpaidView;

public abstract class HomeScreenPostpaidModule {

    public static final HomeScreenModule postpaidModuleFactory = new HomeScreenModule(0);

    @Binds
    public abstract HomeScreenPostpaidView bindPostpaidNavigator(HomeScreenPostpaidActivity homeScreenMainActivity);

    /**
     * BaseView2 is also bound in the prepaid and invoice modules, so a component may include only
     * one of them.
     */
    @Binds
    public abstract BaseView2 bindBaseActivity(HomeScreenPostpaidActivity homeScreenMainActivity);

}
