/*
 * Instance-method Dagger module that builds three new objects per request, each from the Localizer
 * plus one collaborator. BonusDialoguePresenter takes the subscription repository, while
 * MessageService and OfferService take LoginSelectionStore.
 */
package app.di3;

import app.community.bonus.BonusDialoguePresenter;
import localization.Localizer;
import app.message.MessageService;
import app.offer.OfferService;
import app.loginprefs.LoginSelectionStore;
import repository.SubscriptionModelRepository;

import dagger.Provides;

public final class ServicesModule {
  /**
   * Despite its name, this returns a BonusDialoguePresenter.
   */
  @Provides
  public final BonusDialoguePresenter provideNotificationService(
      Localizer application, SubscriptionModelRepository subscriptionModelRepository) {
    return new BonusDialoguePresenter(application, subscriptionModelRepository);
  }

  @Provides
  public final MessageService provideMessageService(
      Localizer application, LoginSelectionStore loginPreferences) {
    return new MessageService(application, loginPreferences);
  }

  @Provides
  public final OfferService provideOfferService(
      Localizer application, LoginSelectionStore loginPreferences) {
    return new OfferService(application, loginPreferences);
  }
}
