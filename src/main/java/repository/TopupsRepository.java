package repository;

import com.google.gson.JsonElement;

import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupConfigurationModel;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidTopupDrataNoOptions;
import de.symetix.mappecc.client.android.common.restclient.models.PrepaidVoucherModel;

import retrofit2.Callback;

/**
 * Top-ups of the signed-in prepaid subscription.
 */
public interface TopupsRepository {
    /** Tops the balance up with the voucher; the callback gets the server's answer. */
    void topupWithVoucher(PrepaidVoucherModel voucher, Callback<JsonElement> callback);

    /** Saves the top-up configuration options; the callback gets the configuration the server now holds. */
    void updateTopupOptions(PrepaidTopupDrataNoOptions options, Callback<PrepaidTopupConfigurationModel> callback);

    /** Saves the automatic top-ups (SMS, threshold, monthly) and the monthly limit; the callback gets the configuration the server now holds. */
    void updateTopupConfiguration(PrepaidTopupConfigurationModel configuration, Callback<PrepaidTopupConfigurationModel> callback);
}
