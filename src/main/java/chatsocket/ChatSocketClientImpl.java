/*
 * Answers the tariff query with one blocking subscriptions call. It picks the user's own
 * subscription, takes its tariff variation code and the account's email verification status, and
 * returns them in a TariffInfoContractModel inside a ResultWrapper. subscriptionsApi must be set
 * before getTariffInfo runs.
 */
package chatsocket;

import java.io.IOException;

import app.common.SubscriptionMsisdnResolver;
import chat.ChatSettings;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionCoreModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionsAuthorized;
import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;
import de.symetix.mappecc.contract.domain.models.TarifInfoModel;
import de.symetix.mappecc.contract.domain.models.TariffDetailsModel;
import de.symetix.mappecc.contract.domain.models.TariffInfoContractModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.joda.time.DateTime;
import retrofit2.Response;

/**
 * The chat socket client. Its settings are assigned after construction (field injection, see
 * ServiceFactory), so they are null inside the constructor. As the postpaid contract interactor
 * (PostpaidContractInteractorImpl) it loads the tariff of the signed-in contract on the caller's
 * background thread and answers at once (no suspension).
 */
public class ChatSocketClientImpl implements ChatSocketClient {
    public ChatSettings chatSettings;
    public SubscriptionsApi subscriptionsApi;

    @Override
    public Object connect(Continuation continuation) {
        // Completes at once with Unit, so a caller resumes without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public Object getTariffInfo(Continuation continuation) {
        Response<SubscriptionsAuthorized> response;
        try {
            // execute blocks the calling thread; an IOException means no response arrived at all.
            response = subscriptionsApi.getSubscriptionsAuthorizedWithBrandUsingGET("2", "ayyildiz", "b2p-apps").execute();
        } catch (IOException e) {
            return new ResultWrapper.NetworkError();
        }
        SubscriptionsAuthorized subscriptions = response.body();
        // An empty or missing subscription list counts as an error just like a failed status,
        // which guarantees that get(0) below has an element.
        if (!response.isSuccessful() || subscriptions == null || subscriptions.getSubscriptions() == null
                || subscriptions.getSubscriptions().isEmpty()) {
            return new ResultWrapper.GenericError(response.code(), null, null);
        }
        // The first subscription is the fallback when none is flagged as the user's own.
        SubscriptionCoreModel contract = subscriptions.getSubscriptions().get(0);
        for (SubscriptionCoreModel subscription : subscriptions.getSubscriptions()) {
            // Boolean.TRUE.equals treats a null flag as false, and the first flagged subscription
            // wins. For example, flags [null, false, true, true] pick index 2.
            if (Boolean.TRUE.equals(subscription.isMySubscription())) {
                contract = subscription;
                break;
            }
        }
        // A missing tariff info or identifier leaves the code null instead of throwing.
        String variationCode = contract.getTariffInfo() == null || contract.getTariffInfo().getTariffIdentifier() == null
                ? null : contract.getTariffInfo().getTariffIdentifier().getTariffVariationCode();
        // The verification status belongs to the whole answer, not to the chosen contract, and is
        // null when absent.
        String emailStatus = subscriptions.getEmailVerificationStatus() == null ? null : subscriptions.getEmailVerificationStatus().getValue();
        // The MSISDN is resolved from the whole answer rather than from the chosen contract. The
        // tariff model carries only the variation code, and the model is stamped with the current
        // time.
        TariffInfoContractModel model = new TariffInfoContractModel(SubscriptionMsisdnResolver.getPrimaryMsisdn(subscriptions),
                emailStatus, new TarifInfoModel(null, new TariffDetailsModel(variationCode)), DateTime.now());
        return new ResultWrapper.Success<>(model, ResultWrapper.DataSource.WEB, System.currentTimeMillis());
    }
}
