/*
 * Builds an UploadProofPresenter from a localizer and the community cache, and aliases
 * UploadProofFormFragment as UploadProofFormView.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;
import localization.Localizer;
import repository.CommunityCache;
import telvira.UploadProofFormFragment;
import telvira.UploadProofFormView;
import telvira.UploadProofPresenter;

public abstract class ReminderModule {

    /**
     * Static because the class is abstract; unscoped, so each request yields a new presenter.
     */
    @Provides
    public static UploadProofPresenter provideReminderSchedule(
            Localizer localizer,
            CommunityCache communityCache) {
        return new UploadProofPresenter(localizer, communityCache);
    }

    @Binds
    public abstract UploadProofFormView bindReminderScheduler(UploadProofFormFragment impl);
}
