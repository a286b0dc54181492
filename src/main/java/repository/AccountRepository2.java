package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.models.PartnerPackConnector;
import de.symetix.mappecc.client.android.common.restclient.models.SubstitutePackModel;

/**
 * Pack bookings of the signed-in subscription, with the partner pack and substitution calls.
 */
public interface AccountRepository2 extends PackBookingRepository {
    /** Connects the partner pack (an external offer) to the subscription. */
    void connectPartnerPack(PartnerPackConnector connector, Box7ResultHandler callback);

    /** Replaces a booked pack by another one. */
    void substitutePack(SubstitutePackModel model, Box7ResultHandler callback);
}
