package repository;

import de.symetix.mappecc.client.android.common.restclient.apis.EmailVerificationApi;

/**
 * The e-mail verification repository under the name the home screens cast to.
 */
public final class BookingRepositoryImpl extends EmailVerificationRepositoryImpl implements BookingRepository {
    public BookingRepositoryImpl(EmailVerificationApi api) {
        super(api);
    }
}
