package app.di2;

import dagger.Binds;
import dagger.Provides;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import app.customer.personaldata.PersonalAreaPresenter;
import app.customer.personaldata.PersonalDataFragment;
import app.customer.personaldata.ConsentsRemoteView;

import localization.Localizer;

import de.symetix.mappecc.client.android.common.base.BaseView2;

import repository.CustomerRepository;
import repository.SimCardRepository;
import repository.SubscriptionModelRepository;
import data.UseCaseFactory;

public abstract class UserSessionModule {

   /**
    * The parameter named repository is the CustomerRepository, and userPreferences is the
    * UseCaseFactory. Both UserModel and BaseView2 must be supplied by another module in
    * the component.
    */
   @Provides
   public static PersonalAreaPresenter provideUserSession(UserModel userModel, Localizer localizer, BaseView2 view, SubscriptionModelRepository subscriptionModelRepository, CustomerRepository repository, SimCardRepository simCardRepository, UseCaseFactory userPreferences) {
      return new PersonalAreaPresenter(userModel, localizer, view, subscriptionModelRepository, repository, simCardRepository, userPreferences);
   }

   @Binds
   public abstract ConsentsRemoteView bindUserSession(PersonalDataFragment fragment);
}
