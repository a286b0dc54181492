/*
 * Wires the top-up choice screen: a new TopUpChoicePresenter built from the localizer, with
 * TopUpChoiceFragment bound as TopUpChoiceView.
 */
package app.di2;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import de.symetix.mappecc.client.android.feature.topup.choice.TopUpChoiceFragment;
import de.symetix.mappecc.client.android.feature.topup.choice.TopUpChoicePresenter;
import localization.Localizer;
import topupchoice.TopUpChoiceView;

@Module
public abstract class TopUpChoiceModule {
    @Provides
    public static TopUpChoicePresenter provideTopUpChoice(Localizer localizer){
        // Unscoped, so each injection builds a separate presenter.
        return new TopUpChoicePresenter(localizer);
    }

    @Binds
    public abstract TopUpChoiceView bindTopUpChoice(TopUpChoiceFragment topUpChoiceFragment);
}
