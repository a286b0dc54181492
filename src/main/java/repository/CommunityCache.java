package repository;

import de.symetix.mappecc.client.android.feature.customer.telvira.models.ThumbnailModel;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Call;

/**
 * Identity verification of the subscription's owner (change of the account owner).
 */
public interface CommunityCache {
    /**
     * The call that uploads the owner's data and the document images of the thumbnails (entries
     * without an image file, such as the camera button, are left out).
     */
    Call<Void> uploadVerification(LocalDate dateOfBirth, String firstName, String lastName, List<ThumbnailModel> thumbnails);
}
