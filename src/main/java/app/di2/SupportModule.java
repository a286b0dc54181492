/*
 * Dagger module for the support screen: it binds SupportFragment as SupportView and provides a new
 * SupportPresenter that needs no dependencies.
 */
package app.di2;

import dagger.Binds;
import dagger.Provides;

import support.SupportFragment;
import support.SupportPresenter;
import support.SupportView;

public abstract class SupportModule {

   @Binds
   public abstract SupportView bindNgSupport(SupportFragment fragment);

   @Provides
   public static SupportPresenter provideNgSupport() {
      return new SupportPresenter();
   }
}
