/*
 * Binds LicenseActivity as the LicenseView and builds a LicensePresenter around it, so the
 * presenter's view is that activity.
 */
package app.di;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.android.feature.help.license.LicenseActivity;

import license.LicensePresenter;
import license.LicenseView;

public abstract class LicenseModule {

    @Provides
    public static LicensePresenter provideLicensePresenter(LicenseView licenseView) {
        return new LicensePresenter(licenseView);
    }

    @Binds
    public abstract LicenseView bindLicenseView(LicenseActivity licenseActivity);
}
