package repository;

import de.symetix.mappecc.client.android.common.restclient.apis.PreContractualInfoApi;
import de.symetix.mappecc.client.android.common.restclient.models.CreatePreContractualInfoModel;
import de.symetix.mappecc.client.android.feature.directdebit.paymentchoice.model.DrataNoInformationModel;

import localization.Localizer;

/**
 * The pre-contractual information service as the booking screens use it.
 */
public final class PreContractualRepository extends PreContractualInfoService {
    public PreContractualRepository(PreContractualInfoApi api, Localizer localizer, ApiConfig appConfig) {
        super(api, localizer, appConfig);
    }

    /** The request body that records the pre-contractual information of a booking: its order id and pack. */
    public static CreatePreContractualInfoModel toModel(DrataNoInformationModel bookingInfo) {
        CreatePreContractualInfoModel model = new CreatePreContractualInfoModel();
        model.setFrontendOrderId(bookingInfo.getFrontendOrderId());
        model.setServiceItemCode(bookingInfo.getPackServiceItemCode());
        return model;
    }
}
