/*
 * Drives the pack confirmation screen. It fills the view with the pack's title, teaser, price
 * text, detail rows, button text and bonus badge, copies the pack's booking info into a booking
 * model it shares, and books the pack. showData attaches the view, and packData must be set before
 * onPauseView, bookPack or getParams run, because they read it without checks. onPauseView renders
 * the screen and then either requests pre-contractual information or shows the booking layout.
 * bookPack shows a progress message, starts a performance measurement, posts a delayed warning on
 * timeoutHandler and sends the booking request. refresh cancels pending warnings, and
 * handleBookingError turns a failed result into an error dialog.
 */
package app.dratano;

import timber.log.Timber;

import android.content.Intent;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import app.box7.Box7Callback;

import app.common.ErrorMessageMapper;
import app.loginprefs.LoginSelectionStore;

import de.symetix.mappecc.client.android.ayyildiz.R;
import de.symetix.mappecc.client.android.common.base.BaseView;
import de.symetix.mappecc.client.android.common.base.BaseView2;
import de.symetix.mappecc.client.android.common.model.PackDataModel;
import de.symetix.mappecc.client.android.common.network.box7.performance.BasePerformanceTracker;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceEventType;
import de.symetix.mappecc.client.android.common.network.box7.performance.PerformanceTimingManager2;
import de.symetix.mappecc.client.android.common.network.moe.MoeLocalizer;
import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubstitutePackModel;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.DirectDebitPaymentChoiceActivity;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel;
import de.symetix.mappecc.client.android.common.restclient.models.DrataNoInfoModel;

import dialog.DialogIconType;

import error2.TrackingHelper;

import syvizo.SyviZoChecker;

import app.help.HelpActionRunnable;

import app.common.ContactHotlineHelper;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import localization.Localizer;

import com.google.common.collect.ImmutableMap;

import event.PerformanceEvent;

import repository.AccountRepository2;
import repository.BookingRepository;
import repository.CustomerRepository;
import repository.EventSource;
import repository.PackBookingRepository;
import repository.PackRepository;
import repository.PaymentRepository;
import repository.PreContractualInfoService;

import result.Box7Result;

import app.box7error.ConsentsCallback;
import app.box7error.UserSessionCache;

import tracking.TrackingEvent2;

import kotlin.jvm.internal.Intrinsics;
public final class PackConfirmPresenter implements BaseView {

  public final ErrorMessageMapper errorMessageMapper;
  /**
   * Assigned only through showData. handleNonCreditPack casts it to PeldeVikConfirmFragment, so at
   * that point it must be that fragment.
   */
  public PeldeVikContract view;
  public final Localizer properties;
  public final TrackingHelper trackingHelper;
  public final AccountRepository2 bookPackService;
  public final BaseView2 screenView;
  /**
   * Declared as PackRepository but cast to PreContractualInfoService in loadPreContractualInfo, so
   * the injected object must be of that type.
   */
  public final PackRepository preContractualInfoService;
  public final PerformanceTimingManager2 performanceTracker;
  public final UserSessionCache userSessionCache;
  public final de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel bookingInfo;
  /**
   * Cast to EventSource in subscribeBookingEvents.
   */
  public final PaymentRepository eventSource;
  public final CustomerRepository customerRepository;
  public final LoginSelectionStore loginSelectionStore;
  public final ContactHotlineHelper hotlineHelper;
  public final SyviZoChecker syviZoChecker;
  /**
   * Created lazily by the first bookPack, so it stays null until a booking has been started.
   */
  public Handler timeoutHandler;

  /**
   * Not assigned anywhere in this class; whoever creates the presenter must set it before the
   * screen renders or books.
   */
  public PackDataModel packData;

  public PackConfirmPresenter(Localizer properties, TrackingHelper trackingHelper, AccountRepository2 bookPackService, PackRepository preContractualInfoService, PerformanceTimingManager2 performanceTracker, UserSessionCache userSessionCache, BaseView2 screenView, ErrorMessageMapper errorMessageMapper, DrataNoInformationModel bookingInfo, BookingRepository bookingAggregator, PaymentRepository eventSource, CustomerRepository customerRepository, LoginSelectionStore loginSelectionStore, ContactHotlineHelper hotlineHelper, SyviZoChecker syviZoChecker) {
    this.properties = properties;
    this.trackingHelper = trackingHelper;
    this.bookPackService = bookPackService;
    this.preContractualInfoService = preContractualInfoService;
    this.performanceTracker = performanceTracker;
    this.userSessionCache = userSessionCache;
    this.screenView = screenView;
    this.errorMessageMapper = errorMessageMapper;
    this.bookingInfo = bookingInfo;
    this.eventSource = eventSource;
    this.customerRepository = customerRepository;
    this.loginSelectionStore = loginSelectionStore;
    this.hotlineHelper = hotlineHelper;
    this.syviZoChecker = syviZoChecker;
  }

  /**
   * The pack's own service item code becomes the new code. The frontend order id is copied only
   * when the shared model holds one; after onPauseView that is the id from the pack's booking
   * info.
   */
  public void bookPack() {
    screenView.showMessageRes(R.string.clientLabel_executing_text);
    String serviceItemCode = packData.getPackModel().getServiceItemCode();
    SubstitutePackModel model = new SubstitutePackModel();
    model.setNewServiceItemCode(serviceItemCode);
    if (bookingInfo.getFrontendOrderId() != null) {
      model.setFrontendOrderId(bookingInfo.getFrontendOrderId());
    }

    PerformanceEvent event = new PerformanceEvent(PerformanceEventType.BOOK_PACK);
    event.putAttribute("serviceItemCode", serviceItemCode);
    // The booking action is recorded in lower case, so an action whose text is "BOOK" becomes
    // "book".
    event.putAttribute("bookType", packData.getPackModel().getBookingInfo().getAction().toString().toLowerCase());
    ((BasePerformanceTracker) performanceTracker).startUserInteraction(event);

    // warns the user once the booking takes longer than the configured duration
    int timeoutInSecond = ((MoeLocalizer) properties).getInt(R.string.properties_dratano_timeout_durationwarning_sec, 20);
    // The handler is created once and reused, so refresh() cancels callbacks posted by every
    // call.
    if (timeoutHandler == null) {
      timeoutHandler = new Handler();
    }
    // With the default of 20 seconds the warning runs after 20 * 1000 = 20000 ms unless refresh
    // removes it first. The cast to long makes the multiplication happen in long arithmetic.
    timeoutHandler.postDelayed(new HelpActionRunnable(2, this), (long) timeoutInSecond * 1000);

    // The observer gets this presenter and the screen view, so the booking response can report
    // back to both.
    PeldeVikActionHandler bookingResponseObserver = new PeldeVikActionHandler(this, screenView, 0);
    ((PackBookingRepository) bookPackService).bookPack(model, bookingResponseObserver);
  }

  /**
   * The pack is paid from the credit when it costs nothing or when packs cannot be booked by
   * direct debit (the property defaults to false).
   */
  public boolean canPayWithCredit() {
    // Example: a price of 0 with the cost-free property on gives true; a price of 5 with direct
    // debit booking off gives true; a price of 5 with direct debit booking on gives false.
    return isFreeOfCharge() || !((MoeLocalizer) properties).getBoolean(R.string.properties_direct_debit_pack_booking_enabled, false);
  }

  /** Books the pack, paid from the credit. */
  public void payWithCredit() {
    bookPack();
  }

  /**
   * A pack that cannot be paid from the credit: the payment choice opens on its direct debit
   * confirmation.
   */
  public void handleNonCreditPack() {
    // The payment choice opens with the selected pack, marked as not coming from the home screen,
    // and goes straight to its confirm step.
    PeldeVikConfirmFragment fragment = (PeldeVikConfirmFragment) view;
    Intent intent = new Intent(fragment.getContext(), DirectDebitPaymentChoiceActivity.class);
    intent.putExtra("EXTRA_SELECTED_PACKMODEL", packData.getPackModel());
    intent.putExtra("EXTRA_FROM_HOMESCREEN", false);
    intent.putExtra("EXTRA_GO_DIRECTLY_CHOICE_CONFIRM", true);
    fragment.startActivity(intent);
  }

  public boolean isFreeOfCharge() {
    // Both parts must hold. A zero or negative price counts as free only while the cost-free
    // property is on, and that property defaults to false. compareTo ignores scale, so 0.00 counts
    // as zero, which equals would not.
    return packData.getPackPrice().getAmount().compareTo(BigDecimal.ZERO) <= 0 && ((MoeLocalizer) properties).getBoolean(R.string.properties_Book_execute_button_costfree_enable, false);
  }

  public void subscribeBookingEvents() {
    Timber.d("entered...", new Object[0]);
    // Progress is shown before subscribing, and the observer is built on the same screen view so
    // it can report the result there.
    screenView.showProgress();

    PeldeVikActionHandler bookingResponseObserver = new PeldeVikActionHandler(this, screenView, 1);
    ((EventSource) eventSource).subscribe(bookingResponseObserver);
  }

  /**
   * Static and given the presenter explicitly. Open dialogs are dismissed first, so the error
   * dialog does not appear on top of the executing message.
   */
  public static void handleBookingError(PackConfirmPresenter packConfirmPresenter, Box7Result result) {
    Timber.d("entered...", new Object[0]);
    packConfirmPresenter.screenView.dismissDialogs();

    // A null payload, or one without a message, falls back to the generic action dialog. Otherwise
    // the message text and the result code choose the localized error text.
    ErrorModel errorModel = (ErrorModel) result.payload;
    if (errorModel != null && errorModel.getMessage() != null) {
      int code = result.code;
      String msg = errorModel.getMessage();
      int messageId = ErrorMessageMapper.getErrorMessageId(msg, false, code);
      packConfirmPresenter.screenView.showIconDialog(R.string.popup_error_option_booking_header, messageId, null, R.string.popup_generic_ok, DialogIconType.FAILURE);
    } else {
      packConfirmPresenter.screenView.showDialogAction(null);
    }
  }

  public void loadPreContractualInfo(List<String> packsIdList) {
    screenView.showProgress();
    // The Box7Callback keeps the id list and is wrapped in a ConsentsCallback, so the asynchronous
    // response reaches this presenter's handling while the progress shown just above is still
    // visible.
    Box7Callback preContractualInfoCallback = new Box7Callback(this, screenView, packsIdList, 14);
    PreContractualInfoService service = (PreContractualInfoService) preContractualInfoService;
    Intrinsics.checkNotNullParameter(packsIdList, "packsIdList");
    service.api.searchPreContractualInformationUsingGET("2", "ayyildiz", packsIdList, "b2p-apps").enqueue(new ConsentsCallback(preContractualInfoCallback));
  }

  @Override
  public TrackingEvent2 getTracker() {
    return TrackingEvent2.CONFIRM_PACK;
  }

  @Override
  public Map getParams() {
    // A null escaped code becomes an empty string, because Guava's ImmutableMap rejects null
    // values.
    return ImmutableMap.of("serviceItemCode", Objects.toString(packData.getEscapedServiceItemCode(), ""));
  }

  @Override
  public void showData(Object data) {
    view = (PeldeVikContract) data;
  }

  @Override
  public void showError() {

  }

  @Override
  public void onResumeView() {

  }

  @Override
  public void onPauseView() {
    // The shared model is cleared before STEP3 sets the action, rebookable flag, requirement flag
    // and order id for the current pack.
    bookingInfo.clearData();

    MoeLocalizer localizer = (MoeLocalizer) properties;
    boolean isLegalPillEnable = localizer.getBoolean(R.string.properties_doc_isLegalPillEnable, false);
    view.setVisibilityLegalPill(isLegalPillEnable);

    view.setTitle(packData.getPackDetailTitle());

    // Colons in the service item code become underscores, so code "A:B" looks up
    // "torneRioDetails_tornerio_A_B_teaser". The teaser is set only when a non-empty text is
    // found.
    String key = "torneRioDetails_tornerio_" + packData.getPackModel().getServiceItemCode().replace(":", "_") + "_teaser";
    String teaserValue = localizer.getText(null, key, null);
    Timber.d("addHeaderTeaser entered for packid "+ packData.getPackModel().getServiceItemCode()+"  teaservalue="+teaserValue, new Object[0]);
    if(!TextUtils.isEmpty(teaserValue)) {
      view.setTeaserContent(teaserValue);
    }

    String descPrice = localizer.getString(R.string.screen_option_booking_detail_amount);
    STEP3(descPrice);
  }

  private void STEP3(String descPrice) {
    MoeLocalizer localizer = (MoeLocalizer) properties;
    // An empty template is passed on unchanged. Otherwise every "${amount}" is replaced, so "Total
    // ${amount}" becomes "Total " followed by the pack's additional price value.
    if (!descPrice.isEmpty()) {
      descPrice = descPrice.replace("${amount}", packData.getPackAdditionalPriceValue());
    }
    Spanned legalHint = localizer.getHtml(R.string.doc_booking_legal_hint, null);
    view.setPackData(packData, descPrice,legalHint);

    ArrayList<String> headerDetailsStringList = packData.getDetailsHeaderStringList();
    ArrayList<String> detailsStringList = packData.getDetailsStringList();

    // The row count is the longer of the two lists, and missing entries are filled with "". A
    // header list of 3 and a detail list of 2 give three rows, the last with an empty detail.
    int detailCount = headerDetailsStringList.size() > detailsStringList.size() ? headerDetailsStringList.size() : detailsStringList.size();

    for (int i = 0; i < detailCount; i++) {
      String headerDetailText = i < headerDetailsStringList.size() ? headerDetailsStringList.get(i) : "";
      String detailText = i < detailsStringList.size() ? detailsStringList.get(i) : "";

      view.setDetailsView(headerDetailText, detailText);
    }

    // Free packs get the free-of-charge label; all other packs get the continue label.
    int bookingTextId = isFreeOfCharge() ? R.string.screen_option_booking_detail_button_book_free_of_charge : R.string.screen_option_booking_detail_button_book_continue;
    String buttonText = localizer.getString(bookingTextId);
    view.setButtonText(buttonText);

    String pcBonusBadgeTitle = packData.getPackBonusBadgeTitle();
    // The badge is shown only when it has a title; the subtitle is passed as it is, even if empty.
    if (!pcBonusBadgeTitle.isEmpty()) {
      String pcBonusBadgeSubtitle = packData.getPackBonusBadgeSubtitle();
      view.setBonusBadgeTitle(pcBonusBadgeTitle, pcBonusBadgeSubtitle);
    }

    // What the pack's booking info says is kept for the payment choice, which shares this model.
    DrataNoInfoModel packBookingInfo = packData.getPackModel().getBookingInfo();
    bookingInfo.setBookingAction(packBookingInfo.getAction());
    bookingInfo.setPackRebookable(packBookingInfo.isRebookable());
    bookingInfo.setVVIAndVZRequiredForPack(packBookingInfo.isVviAndVzRequired());
    bookingInfo.setFrontendOrderId(packBookingInfo.getFrontendOrderId());

    boolean isEnhancedInfoEnabled = localizer.getBoolean(R.string.properties_eecc_enhanced_information_enabled, false);
    // When enhanced information is on, the service item code is stored in the shared model and
    // pre-contractual information is requested, and this branch does not make the booking layout
    // visible. Without it, the layout is shown at once.
    if (isEnhancedInfoEnabled) {
      List<String> packsIdList = new ArrayList<>();
      packsIdList.add(packData.getPackModel().getServiceItemCode());
      bookingInfo.setPackServiceItemCode(packData.getPackModel().getServiceItemCode());
      loadPreContractualInfo(packsIdList);
    } else {
      view.setBookingLayoutVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void clearState() {

  }

  @Override
  public void refresh() {
    // Before the first booking the handler is null and nothing is pending, so refresh does
    // nothing. Removing with a null token clears every callback and message on this handler.
    if (timeoutHandler != null) {
      timeoutHandler.removeCallbacksAndMessages(null);
    }
  }
}
