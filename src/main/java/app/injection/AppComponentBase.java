/*
 * Declares the component's abstract members injection methods, one per injectable class, plus nine
 * no-argument methods that have no target to inject. The final methods at the end are thin
 * forwarders: each inject(..) overload calls the matching named method, and the three no-argument
 * ones call the first three empty injections. A subclass supplies every abstract method, and also
 * inject(DaggerApplication) from AndroidInjector, which is not declared here. Callers use either
 * the overloaded name or the specific name.
 */
package app.injection;

import app.community.bonus.BonusDialogueFragment;
import app.detail.DetailScreen;
import oc.InfoDialog;
import app.labels.LocalizedLabel;
import app.overview.OverviewScreen;
import app.sheets.InfoSheet;
import app.tallavo.BelmeLinView;
import app.widgets.LocalizedCardView;
import app.widgets.UserInfoView;
import dagger.android.DaggerApplication;
import de.symetix.mappecc.client.android.common.base.BaseActivity;
import de.symetix.mappecc.client.android.common.broadcastreceiver.SimSwapReceiver;
import de.symetix.mappecc.client.android.common.component.MoeBottomNavigationBar;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgePaymentMethodView;
import de.symetix.mappecc.client.android.common.component.bonusbadge.BonusBadgeView;
import de.symetix.mappecc.client.android.common.component.bonusbadge.UpcomingBonusView;
import de.symetix.mappecc.client.android.common.component.button.MoeButton;
import de.symetix.mappecc.client.android.common.component.cellcard.MoeCellCardView;
import de.symetix.mappecc.client.android.common.component.checkbox.MoeCheckBoxForm;
import de.symetix.mappecc.client.android.common.component.consent.ConsentFeatureView;
import de.symetix.mappecc.client.android.common.component.consent.EditConsentItemModelView;
import de.symetix.mappecc.client.android.common.component.dialog.b2pdialog.B2PDialog;
import de.symetix.mappecc.client.android.common.component.edittext.MoeInputForm;
import de.symetix.mappecc.client.android.common.component.expandableview.ExpandableAndroidView;
import de.symetix.mappecc.client.android.common.component.radiobutton.MoeRadioButton;
import de.symetix.mappecc.client.android.common.component.textview.MoeTextView;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.moe.MoeImageView;
import de.symetix.mappecc.client.android.common.showingrule.rule.ShowingRule;
import de.symetix.mappecc.client.android.feature.coex.component.CoExBottomNavigationBar;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.DetailConsentsModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.EditConsentsModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.parser.rule.BlockRule;
import de.symetix.mappecc.client.android.feature.help.analytics.dialog.AnalyticsDialog;
import de.symetix.mappecc.client.android.feature.homescreen.counterview.CounterView;
import de.symetix.mappecc.client.android.feature.homescreen.inappinfoview.TorneRioView;
import de.symetix.mappecc.client.android.feature.onboarding.content.OnBoardingTabView;
import de.symetix.mappecc.client.android.feature.pack.book.packages.PackagesLayout;
import de.symetix.mappecc.client.android.feature.pack.unbook.UnbookCardView;
import voucher.input.VoucherInputPresenter;
import voucher.input.VoucherInputView;

import dagger.android.AndroidInjector;
import de.symetix.mappecc.client.android.common.base.SessionExpiryHandler;
import eplus.CurrencyFormatter;

/**
 * The app's object graph as the code sees it (B2PApplication.injector): the application injector
 * and one members injector per class that injects itself. AppComponent is the implementation.
 */
public abstract class AppComponentBase implements AndroidInjector<DaggerApplication> {
    /**
     * Each abstract method fills the members of the object passed in; all of its behaviour lives
     * in the subclass.
     */
    public abstract void injectBlockRule(BlockRule rule);

    public abstract void injectAnalyticsDialog(AnalyticsDialog dialog);

    public abstract void injectCounterView(CounterView view);

    public abstract void injectTorneRioView(TorneRioView view);

    public abstract void injectOnBoardingTabView(OnBoardingTabView view);

    public abstract void injectPackagesLayout(PackagesLayout layout);

    public abstract void injectUnbookCardView(UnbookCardView view);

    /**
     * DetailScreen, CounterView, TorneRioView and several others here have no inject(..) overload,
     * so their code must call the named method.
     */
    public abstract void injectDetailScreen(DetailScreen screen);

    public abstract void injectBonusDialogueFragment(BonusDialogueFragment fragment);

    public abstract void injectVoucherInputPresenter(VoucherInputPresenter presenter);

    public abstract void injectVoucherInputView(VoucherInputView view);

    public abstract void injectInfoDialog(InfoDialog dialog);

    public abstract void injectInfoSheet(InfoSheet sheet);

    public abstract void injectUserInfoView(UserInfoView view);

    public abstract void injectLocalizedCardView(LocalizedCardView view);

    public abstract void injectBelmeLinView(BelmeLinView view);

    /**
     * The nine empty injections take no argument, so they cannot fill anything on the caller; only
     * the first three have forwarders further down.
     */
    public abstract void emptyInjectionFirst();

    public abstract void emptyInjectionSecond();

    public abstract void emptyInjectionThird();

    public abstract void emptyInjectionFourth();

    public abstract void emptyInjectionFifth();

    public abstract void emptyInjectionSixth();

    public abstract void emptyInjectionSeventh();

    public abstract void emptyInjectionEighth();

    public abstract void emptyInjectionNinth();

    public abstract void injectOverviewScreen(OverviewScreen screen);

    /**
     * A name separate from AndroidInjector's inject(DaggerApplication); no forwarder calls it, and
     * the subclass implements both.
     */
    public abstract void injectApplication(DaggerApplication application);

    public abstract void injectLocalizedLabel(LocalizedLabel label);

    /**
     * Called by name from BaseActivityInjectorFactory and from the account injectors, since there
     * is no inject(BaseActivity) overload.
     */
    public abstract void injectBaseActivity(BaseActivity activity);

    public abstract void injectSimSwapReceiver(SimSwapReceiver receiver);

    public abstract void injectMoeBottomNavigationBar(MoeBottomNavigationBar bar);

    public abstract void injectBonusBadgePaymentMethodView(BonusBadgePaymentMethodView view);

    public abstract void injectBonusBadgeView(BonusBadgeView view);

    public abstract void injectUpcomingBonusView(UpcomingBonusView view);

    /**
     * MoeButton, MoeTextView, MoeImageView and the other views in this block without an overload
     * are injected only through their named methods.
     */
    public abstract void injectMoeButton(MoeButton button);

    public abstract void injectMoeCellCardView(MoeCellCardView view);

    public abstract void injectMoeCheckBoxForm(MoeCheckBoxForm form);

    public abstract void injectEditConsentItemModelView(EditConsentItemModelView view);

    public abstract void injectConsentFeatureView(ConsentFeatureView view);

    public abstract void injectB2PDialog(B2PDialog dialog);

    public abstract void injectMoeInputForm(MoeInputForm form);

    public abstract void injectExpandableAndroidView(ExpandableAndroidView view);

    public abstract void injectMoeRadioButton(MoeRadioButton button);

    public abstract void injectMoeTextView(MoeTextView view);

    public abstract void injectBasePerformanceTracker(BasePerformanceTracker tracker);

    public abstract void injectMoeImageView(MoeImageView view);

    public abstract void injectShowingRule(ShowingRule rule);

    public abstract void injectCoExBottomNavigationBar(CoExBottomNavigationBar bar);

    public abstract void injectDetailConsentsModel(DetailConsentsModel model);

    public abstract void injectEditConsentsModel(EditConsentsModel model);

    public abstract void injectSessionExpiryHandler(SessionExpiryHandler handler);

    /**
     * The last abstract members injection; CurrencyFormatter also has an overload below.
     */
    public abstract void injectCurrencyFormatter(CurrencyFormatter formatter);

    // The callers inject under the overloaded name inject(..); each one is the members injection above.
    public final void inject(BlockRule rule) { injectBlockRule(rule); }

    /**
     * Overloads are picked by the argument's static type at compile time, so a caller that holds
     * only an Object or an unlisted supertype reference cannot use them and must call the named
     * method.
     */
    public final void inject(AnalyticsDialog dialog) { injectAnalyticsDialog(dialog); }

    public final void inject(OnBoardingTabView view) { injectOnBoardingTabView(view); }

    public final void inject(PackagesLayout layout) { injectPackagesLayout(layout); }

    public final void inject(UnbookCardView view) { injectUnbookCardView(view); }

    public final void inject(VoucherInputPresenter presenter) { injectVoucherInputPresenter(presenter); }

    public final void inject(VoucherInputView view) { injectVoucherInputView(view); }

    /**
     * Every forwarder is final, so a subclass changes behaviour only by implementing the abstract
     * method it calls.
     */
    public final void inject(BelmeLinView view) { injectBelmeLinView(view); }

    public final void inject(SimSwapReceiver receiver) { injectSimSwapReceiver(receiver); }

    public final void inject(MoeBottomNavigationBar bar) { injectMoeBottomNavigationBar(bar); }

    public final void inject(MoeCellCardView view) { injectMoeCellCardView(view); }

    public final void inject(MoeCheckBoxForm form) { injectMoeCheckBoxForm(form); }

    public final void inject(EditConsentItemModelView view) { injectEditConsentItemModelView(view); }

    public final void inject(CoExBottomNavigationBar bar) { injectCoExBottomNavigationBar(bar); }

    /**
     * If an argument's static type is a subtype of two of these overload parameter types, neither
     * of which is more specific, the call does not compile; such an object must go through a named
     * method.
     */
    public final void inject(SessionExpiryHandler handler) { injectSessionExpiryHandler(handler); }

    public final void inject(CurrencyFormatter formatter) { injectCurrencyFormatter(formatter); }

    public final void inject(BasePerformanceTracker tracker) { injectBasePerformanceTracker(tracker); }

    /**
     * Goes to injectBonusDialogueFragment, the last of the forwarders that take an argument.
     */
    public final void inject(BonusDialogueFragment fragment) { injectBonusDialogueFragment(fragment); }

    // Classes with no injected members call these; they inject nothing.
    public final void inject() { emptyInjectionFirst(); }

    /**
     * Calls only emptyInjectionSecond; with no parameter and no return value, its only effect is
     * whatever the subclass's empty injection does.
     */
    public final void prepareCurrentCredit() { emptyInjectionSecond(); }

    /**
     * Same pattern for emptyInjectionThird; the fourth to ninth empty injections have no such
     * forwarder and are reached only by their own names.
     */
    public final void injectCarousel() { emptyInjectionThird(); }
}
