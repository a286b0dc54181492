/*
 * Dagger module for the proof-of-age screen. The fragment serves as ProofOfAgeView, and each
 * request gets a new ProofOfAgePresenterImpl built from the localizer alone.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import localization.Localizer;

import telvira.ProofOfAgeFragment;
import telvira.ProofOfAgePresenterImpl;
import telvira.ProofOfAgeView;

public abstract class ConfigurationModule {

   @Binds
   public abstract ProofOfAgeView bindConfiguration(ProofOfAgeFragment fragment);

   @Provides
   public static ProofOfAgePresenterImpl provideConfiguration(Localizer localizer) {
      return new ProofOfAgePresenterImpl(localizer);
   }
}
