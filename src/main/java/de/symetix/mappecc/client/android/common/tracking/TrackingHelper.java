/*
 * Pushes named events with key/value maps into a data layer obtained from the application context,
 * and turns request results into "success" or "fail" events carrying a fail reason. Success is
 * judged by isSuccessStatusCode: with no codes given it uses the event's own isSuccess, otherwise
 * the status code must be one of the given codes. On failure the response's error body is parsed
 * as an ErrorModel whose message becomes the fail reason, with "(unknown)" as fallback. The
 * Screen, Event and Keys enums supply the string names that are sent.
 */
package de.symetix.mappecc.client.android.common.tracking;

import timber.log.Timber;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.g.c_2;
import com.google.android.gms.g.d;
import com.google.common.b.a_2;
import com.google.common.base.i;
import com.google.common.collect.m;

import de.symetix.mappecc.client.android.common.restclient.models.ErrorModel;
import de.symetix.mappecc.client.android.dagger.base.scope.AppContext;
import de.symetix.mappecc.client.android.general.jsondata.manager.JSONDataManager;
import de.symetix.mappecc.client.android.general.requests.box7.event.Box7RequestResultEvent;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.a.a.c.g;

public class TrackingHelper {

  /**
   * Set once in the constructor; every event from this class goes through it.
   */
  private final c_2 dataLayer;

  @Inject
  public TrackingHelper(@NonNull @AppContext final Context appContext) {
    dataLayer = d.a(appContext).c;
  }

  /**
   * Reads the error body only for a non-success result; an IOException while reading leaves the
   * result as i.e(). trackCallResult passes no codes here, so inside this method success is judged
   * by event.isSuccess().
   */
  private i<ErrorModel> getErrorModel(Box7RequestResultEvent event, int... validSuccessCodes) {
    i<ErrorModel> optionalErrorModel = i.e();

    if (!isSuccessStatusCode(event, validSuccessCodes)) {
      try {
        optionalErrorModel = i.b(JSONDataManager.fromJson(event.response.errorBody().string(), ErrorModel.class));
      } catch (IOException e) {
        // ignore
      }
    }

    return optionalErrorModel;
  }

  /**
   * Returns "" on success, the ErrorModel message when errorModel.b() holds and the message is
   * non-null, and "(unknown)" otherwise.
   */
  private String getFailReason(Box7RequestResultEvent event, i<ErrorModel> errorModel, int... validSuccessCodes) {
    if (isSuccessStatusCode(event, validSuccessCodes)) {
      return "";
    } else if (errorModel.b() && errorModel.c().getMessage() != null) {
      return errorModel.c().getMessage();
    } else {
      return "(unknown)";
    }
  }

  /**
   * E.g. codes {200, 204} with status 204 give true and status 500 gives false; with no codes,
   * status 204 counts only if event.isSuccess() says so.
   */
  private boolean isSuccessStatusCode(Box7RequestResultEvent event, int... validSuccessCodes) {
    if (validSuccessCodes.length == 0) {
      return event.isSuccess();
    }
    List<Integer> successStatusCodes = validSuccessCodes.length == 0 ?
        Collections.emptyList() : new a_2.a_3(validSuccessCodes);
    return successStatusCodes.contains(event.getStatusCode());
  }

  /**
   * Parses the error body itself instead of taking a parsed model, and uses g.c on the message to
   * choose between it and "(unknown)"; an IOException also yields "(unknown)".
   */
  public String getFailReason(Box7RequestResultEvent event, int... validSuccessCodes) {
    if (isSuccessStatusCode(event, validSuccessCodes)) {
      return "";
    } else {
      try {
        ErrorModel errmodel = JSONDataManager.fromJson(event.response.errorBody().string(), ErrorModel.class);
        return !g.c((CharSequence) errmodel.getMessage())
            ? errmodel.getMessage()
            : "(unknown)";
      } catch (IOException e) {
        return "(unknown)";
      }
    }
  }

  public void sendEvent(Event event, Map<String, Object> extendedKeyValuePairs) {
    Timber.d("sendEvent %s %s", event.getName(), extendedKeyValuePairs);
    // The enum's string name becomes the event name, and the map is sent as its payload.
    dataLayer.a(event.getName(), extendedKeyValuePairs);
  }

  public void sendOpenScreen(Screen screen) {
    sendOpenScreen(screen, m.a());
  }

  /**
   * The screenName pair is added after the caller's pairs in the builder.
   */
  public void sendOpenScreen(Screen screen, Map<String, Object> extendedKeyValuePairs) {
    Timber.d("sendOpenScreen: %s, [%s]", screen, extendedKeyValuePairs);
    sendEvent(
        Event.OPEN_SCREEN,
        new m.a_2<String, Object>()
            .a(extendedKeyValuePairs)
            .a(Keys.SCREEN_NAME.getName(), screen.getName())
            .a());
  }

  /**
   * Returns the parsed error model so callers can use it; on success it is i.e().
   */
  public i<ErrorModel> trackCallResult(Event trackingEventName,
                                       Box7RequestResultEvent callEvent,
                                       Map<String, Object> extendedKeyValuePairs,
                                       int... validSuccessCodes) {

    // E.g. with codes {201} and a status of 200 that event.isSuccess() accepts, the result is
    // "fail" but getErrorModel reads no body, so the fail reason becomes "(unknown)".
    i<ErrorModel> errorModel = isSuccessStatusCode(callEvent, validSuccessCodes) ? i.e() : getErrorModel(callEvent);

    sendEvent(
        trackingEventName,
        new m.a_2<String, Object>()
            .a(Keys.RESULT.getName(), isSuccessStatusCode(callEvent, validSuccessCodes) ? "success" : "fail")
            .a(Keys.FAIL_REASON.getName(), getFailReason(callEvent, errorModel, validSuccessCodes))
            .a(extendedKeyValuePairs)
            .a());

    return errorModel;
  }

  public enum Screen {

    /**
     * DO_NOT_TRACK carries a null name, unlike every other constant.
     */
    DO_NOT_TRACK(null), ACCOUNT_HISTORY("accountHistory"),
    ACCOUNT_OVERVIEW("accountOverview"), CANCEL_PACKS("cancelPacks"),
    CHANGE_ADDRESS("changeAddress"), CHANGE_BANK_ACCOUNT("changeBankAccount"),
    CHANGE_BANK_ADDRESS("changeBankAddress"), CHANGE_EMAIL("changeEmail"),
    CHANGE_PASSWORD("changePassword"), CONFIRM_BANK_ACCOUNT("confirmBankAccount"),
    CONFIRM_CANCEL_PACK("confirmCancelPack"), CONFIRM_PACK("confirmPack"),
    CONFIRM_RECHARGE_SETUP("confirmRechargeSetup"), CONFIRM_TERMS("confirmTerms"),
    EXTERNAL_VAS("externalVas"), FIRST_LOGIN("firstLogin"),
    FORGOT_PASSWORD("forgotPassword"), HOME("home"),
    IMPRINT("imprint"), INITIAL_TERMS("initialTerms"),
    ITEMIZED_BILL("itemizedBill"), LINK_AREA("linkArea"),
    LOGIN_SUPPORT("loginSupport"), NEW_ACCOUNT("newAccount"),
    NEW_BANK_ACCOUNT("newBankAccount"), OPTION_GROUP_PACKS("optionGroupPacks"),
    OPTION_GROUPS("optionGroups"), PASSWORD_HINT("passwordHint"),
    PERSONAL_AREA("personalArea"), PRIVACY_PROTECTION("privacyProtection"),
    PUBLIC_INFO("publicInfo"), RECHARGE_DEBIT("rechargeDebit"),
    RECHARGE_DEBIT_CONFIRM("rechargeDebitConfirm"), SETUP_PAYMENT("setupPayment"),
    SETUP_RECHARGE("setupRecharge"), SETUP_RECHARGE_INFO("setupRechargeInfo"),
    TARIFF_INFO("tariffInfo"), TERMS_OF_USE("termsOfUse"),
    TOP_UP_CONFIG("topUpConfig"), SIM_CARD_CHANGE("simCardChange"),
    LICENSE_INFO("licenseInfo"), THIRD_PARTY("thirdpartybarrings"),
    DASHBOARD("dashboard");

    private final String name;

    Screen(String name) {
      this.name = name;
    }

    public final String getName() {
      return name;
    }
  }

  public enum Event {

    ACCEPT_INITIAL_TERMS("acceptInitialTerms"),
    ANALYTICS_SWITCH("analyticsSwitch"),
    BOOK_PACK("bookPack"),
    CANCEL_PACK("cancelPack"),
    CHANGE_ADDRESS("changeAddress"),
    CHANGE_BANK_ACCOUNT("changeBankAccount"),
    CHANGE_EMAIL("changeEmail"), CHANGE_TOP_UP_CONFIG("changeTopUpConfig"),
    CLICK_BOLT_ON("clickBoltOn"), CLICK_EXTERNAL_VAS("clickExternalVas"), CLICK_LANDING_INFO_ITEM("clickLandingInfoItem"),
    CLICK_LINK_AREA("clickLinkArea"), CLICK_PRODUCT_INFO("clickProductInfo"), CLICK_PUBLIC_INFO_ITEM("clickPublicInfoItem"),
    CONFIRM_TERMS("confirmTerms"), CREATE_NEW_ACCOUNT("createNewAccount"),
    LOGIN_APP("loginApp"), LOGIN_SUPPORT("loginSupport"),
    LOG_OFF("logOff"), OPEN_SCREEN("openScreen"), RECHARGE_COUPON("rechargeCoupon"),
    RECHARGE_DEBIT("rechargeDebit"), REGISTER_DIRECT_DEBIT("registerDirectDebit"), REQUEST_OTP("requestOtp"),
    SET_PASSWORD("setPassword"),
    DASHBOARD_TEASER_VIEW("dashboardTeaserView"),
    DASHBOARD_TEASER_CLICK("dashboardTeaserClick"),
    DELETE_PAYMENT("deletePayment"),
    GRANT_PERMISSIONS("grantPermissions");

    private final String name;

    Event(String name) {
      this.name = name;
    }

    public final String getName() {
      return name;
    }

    /**
     * Returning the name makes logging print, e.g., "openScreen" instead of OPEN_SCREEN.
     */
    @Override
    public final String toString() {
      return getName();
    }
  }

  /**
   * Names of the keys used in event payloads.
   */
  public enum Keys {

    FAIL_REASON("failReason"), RESULT("result"), DASHBOARDTEASER("dashboardTeaser"), SCREEN_NAME("screenName");

    private final String name;

    Keys(String name) {
      this.name = name;
    }

    public final String getName() {
      return name;
    }
  }
}
