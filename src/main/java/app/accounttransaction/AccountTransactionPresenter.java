/*
 * Presenter for the account transaction screen, keeping the view passed to showData and using it
 * for both loads. loadMonth shows loading, then hands a Box7Callback carrying the month and view
 * to the subscription repository, run as a UseCaseExecutor. fetchMonthlyBalance calls the balance
 * API on the concrete repository and routes the response through ConsentsCallback into a
 * MonthlyBalanceCallback. showData must run before either load, or the null view check throws.
 * MONTH_NAMES maps month numbers to dropdown label resources.
 */
package app.accounttransaction;

import app.box7.Box7Callback;
import app.box7error.ConsentsCallback;
import app.box7error.DialogAction;
import localization.Localizer;
import repository.AccountTransactionRepository;
import app.repository.AccountTransactionRepositoryImpl;
import repository.SubscriptionModelRepository;
import usecase.UseCaseExecutor;
import tracking.TrackingEvent2;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseFragment;
import de.symetix.mappecc.client.android.common.base.BaseView;

import app.login.MonthlyBalanceCallback;

import kotlin.Pair;
import java.util.Collections;
import java.util.Map;

import kotlin.collections.MapsKt;
import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
public final class AccountTransactionPresenter implements BaseView
{
  /**
   * Keys run from 1 to 12 with January as 1, the same numbering as Joda's month-of-year, so no
   * offset is needed.
   */
  public static final Map<Integer, Integer> MONTH_NAMES;

  static
  {
    Map monthNames = MapsKt.mapOf(new Pair[] { new Pair(Integer.valueOf(1), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_january)), new Pair(Integer.valueOf(2), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_february)), new Pair(Integer.valueOf(3), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_march)), new Pair(Integer.valueOf(4), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_april)), new Pair(Integer.valueOf(5), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_may)), new Pair(Integer.valueOf(6), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_june)), new Pair(Integer.valueOf(7), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_july)), new Pair(Integer.valueOf(8), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_august)), new Pair(Integer.valueOf(9), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_september)), new Pair(Integer.valueOf(10), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_october)), new Pair(Integer.valueOf(11), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_november)), new Pair(Integer.valueOf(12), Integer.valueOf(R.string.screen_account_overview_detail_page_dropdown_menue_december)) });

    MONTH_NAMES = monthNames;
  }

  /**
   * Stays null until showData assigns it; it is not final because the view is attached after
   * construction.
   */
  public AccountTransactionView view;
  public final Localizer localizer;
  public final AccountTransactionRepository accountTransactionRepository;
  public final SubscriptionModelRepository subscriptionModelRepository;

  public AccountTransactionPresenter(Localizer localizer, AccountTransactionRepository accountTransactionRepository, SubscriptionModelRepository subscriptionModelRepository)
  {
    Intrinsics.checkNotNullParameter(localizer, "localizer");
    Intrinsics.checkNotNullParameter(accountTransactionRepository, "accountTransactionRepository");
    Intrinsics.checkNotNullParameter(subscriptionModelRepository, "subscriptionModelRepository");
    this.localizer = localizer;
    this.accountTransactionRepository = accountTransactionRepository;
    this.subscriptionModelRepository = subscriptionModelRepository;
  }

  public final void loadMonth(DateTime accountTransactionMonthDate)
  {
    Intrinsics.checkNotNullParameter(accountTransactionMonthDate, "accountTransactionMonthDate");
    AccountTransactionView currentView = view;

    // throwUninitializedPropertyAccessException always throws, so the cast below never sees null.
    if (currentView == null)
      Intrinsics.throwUninitializedPropertyAccessException("accountTransactionView");
    ((BaseFragment) currentView).showLoading();
    // The field is read again and rechecked before it is captured by the callback.
    currentView = view;
    if (currentView == null)
      Intrinsics.throwUninitializedPropertyAccessException("accountTransactionView");
    Box7Callback callback = new Box7Callback(this, accountTransactionMonthDate, currentView, DialogAction.CLOSE_USECASE);
    ((UseCaseExecutor) subscriptionModelRepository).execute(callback);
  }

  /**
   * Only the month is null-checked; both due dates go unchanged into the callback.
   */
  public final void fetchMonthlyBalance(DateTime accountTransactionMonthDate, DateTime paymentDueDate, DateTime lastPaymentDueDate)
  {
    Intrinsics.checkNotNullParameter(accountTransactionMonthDate, "accountTransactionMonthDate");
    AccountTransactionView currentView = view;

    if (currentView == null)
      Intrinsics.throwUninitializedPropertyAccessException("accountTransactionView");
    MonthlyBalanceCallback callback = new MonthlyBalanceCallback(this, paymentDueDate, lastPaymentDueDate, accountTransactionMonthDate, currentView);

    // The cast ties this method to AccountTransactionRepositoryImpl, whose api and
    // subscriptionIdHolder fields it reads directly.
    AccountTransactionRepositoryImpl repository = (AccountTransactionRepositoryImpl) accountTransactionRepository;

    // The month goes out as Joda's DateTime.toString(), an ISO 8601 timestamp with offset.
    repository.api.getSubscriptionBalanceMonthlyOverviewWithBrandUsingGET("2", "ayyildiz", repository.subscriptionIdHolder.getSubscription_ID_Placeholder(), "b2p-apps", accountTransactionMonthDate.toString())
        .enqueue(new ConsentsCallback(callback));
  }

  @Override
  public final void showData(Object view)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = ((AccountTransactionView) view);
  }

  /**
   * Refresh, resume, error, hide-loading and clear-state hooks do nothing; of the lifecycle hooks
   * only pause starts a load.
   */
  @Override
  public final void refresh()
  {
  }

  @Override
  public final void onResumeView()
  {
  }

  @Override
  public final void onPauseView()
  {
    // Each pause requests the month containing the current moment.
    DateTime now = DateTime.now();

    Intrinsics.checkNotNull(now);
    loadMonth(now);
  }

  @Override
  public final void showError()
  {
  }

  @Override
  public final void hideLoading()
  {
  }

  @Override
  public final void clearState()
  {
  }

  @Override
  public final TrackingEvent2 getTracker()
  {
    // This presenter opts out of tracking, and getParams returns an empty map.
    return TrackingEvent2.DO_NOT_TRACK;
  }

  @Override
  public final Map<String, Object> getParams()
  {
    return Collections.emptyMap();
  }
}
