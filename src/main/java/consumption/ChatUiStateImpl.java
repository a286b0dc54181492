package consumption;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.marketing2.PostpaidContentView;
import contract.ContractWebCacheControllerImpl;
import de.symetix.mappecc.client.android.common.model.PackViewModel;
import de.symetix.mappecc.client.android.common.restclient.apis.SubscriptionsApi;
import de.symetix.mappecc.client.android.common.restclient.models.CounterModel;
import de.symetix.mappecc.client.android.common.restclient.models.PackModel;
import de.symetix.mappecc.client.android.common.restclient.models.SubscriptionModel;
import de.symetix.mappecc.client.android.feature.homescreen.view.postpaid.content.model.HomeScreenPostpaidContractDetailsModel;
import de.symetix.mappecc.client.common.domain.models.results.ResultWrapper;
import kotlin.coroutines.Continuation;
import localization.Localizer;
import retrofit2.Response;

/**
 * The packs of the postpaid home screen (PackViewInteractorImpl): loads the signed-in subscription and gives one
 * pack view model per booked pack. It runs on the caller's background thread and answers at once (no suspension);
 * the loaded subscription is kept in the contract cache, where the options card reads it.
 */
public class ChatUiStateImpl implements UsageHandler {
    public SubscriptionsApi subscriptionsApi;
    public Localizer localizer;
    public ContractWebCacheControllerImpl contractCache;

    @Override
    public Object processUsage(PostpaidContentView postpaidContentView, Continuation continuation) {
        return processUsageInternal(this, postpaidContentView, continuation);
    }

    public static Object processUsageInternal(ChatUiStateImpl handler, PostpaidContentView view, Continuation continuation) {
        Response<SubscriptionModel> response;
        try {
            response = handler.subscriptionsApi.getSubscriptionWithBrandUsingGET("2", "ayyildiz", "my_subscription_id", "b2p-apps").execute();
        } catch (IOException e) {
            return new ResultWrapper.NetworkError();
        }
        if (!response.isSuccessful() || response.body() == null) {
            return new ResultWrapper.GenericError(response.code(), null, null);
        }
        SubscriptionModel subscription = response.body();
        handler.contractCache.subscription = subscription;
        List<PackViewModel> packViewModels = new ArrayList<>();
        List<PackModel> packs = subscription.getPacks() == null ? Collections.emptyList() : subscription.getPacks();
        for (PackModel pack : packs) {
            // The subscription lists the bookable packs too; only the booked ones have a status.
            if (pack.getPackStatus() == null) {
                continue;
            }
            CounterModel counter = new CounterModel();
            counter.setPack(pack);
            PackViewModel model = new PackViewModel(handler.localizer);
            model.setPackModel(pack);
            model.setCounterModelList(Collections.singletonList(counter));
            packViewModels.add(model);
        }
        return new ResultWrapper.Success<>(new HomeScreenPostpaidContractDetailsModel(null, null, packViewModels),
                ResultWrapper.DataSource.WEB, System.currentTimeMillis());
    }
}
