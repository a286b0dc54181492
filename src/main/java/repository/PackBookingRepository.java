package repository;

import app.box7error.Box7ResultHandler;

import de.symetix.mappecc.client.android.common.restclient.models.ChangePackModel;
import de.symetix.mappecc.client.android.common.restclient.models.PartnerPackConnector;
import de.symetix.mappecc.client.android.common.restclient.models.SubstitutePackModel;

/**
 * Booking, changing and cancelling packs of the signed-in subscription.
 */
public interface PackBookingRepository {
    void bookPack(SubstitutePackModel model, Box7ResultHandler callback);

    void bookPartnerPack(PartnerPackConnector connector, Box7ResultHandler callback);

    /** Changes the payment method of a booked pack. */
    void changePack(ChangePackModel model, Box7ResultHandler callback);

    /** Sends a pack substitution (the order confirmed on the booking screen). */
    void submitDrataNo(SubstitutePackModel model, Box7ResultHandler callback);
}
