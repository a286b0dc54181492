/*
 * Builds a multipart identity verification upload from the birth date, the names and the document
 * thumbnails. It returns the Retrofit Call without running it, so the caller decides when to
 * execute or enqueue it.
 */
package od;

import de.symetix.mappecc.client.android.common.restclient.apis.VerificationApi;
import de.symetix.mappecc.client.android.feature.customer.telvira.models.ThumbnailModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.LocalDate;

import repository.CommunityCache;

import retrofit2.Call;

/**
 * Identity verification through VerificationApi.
 */
public final class CommunityCacheImpl implements CommunityCache {
    /**
     * Text fields go as UTF-8 plain-text parts, and document images go as JPEG parts.
     */
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");
    private static final MediaType JPEG = MediaType.get("image/jpeg");

    public final VerificationApi verificationApi;

    public CommunityCacheImpl(VerificationApi verificationApi) {
        this.verificationApi = verificationApi;
    }

    @Override
    public Call<Void> uploadVerification(LocalDate dateOfBirth, String firstName, String lastName, List<ThumbnailModel> thumbnails) {
        List<MultipartBody.Part> documents = new ArrayList<>();
        int index = 0;
        // Thumbnails that are the camera action or have no compressed file are skipped. index
        // counts only the added images, so the names have no gaps: for [camera, image, image] the
        // parts are document0.jpg and document1.jpg, all under the form name documents.
        for (ThumbnailModel thumbnail : thumbnails) {
            File file = thumbnail.getCompressedImageFile();
            if (thumbnail.isCameraAction() || file == null) {
                continue;
            }
            documents.add(MultipartBody.Part.createFormData("documents", "document" + index++ + ".jpg",
                    RequestBody.create(file, JPEG)));
        }
        // A null date or name is sent as an empty text part rather than left out; a date is
        // formatted year-month-day, e.g. 1990-04-07.
        String birth = dateOfBirth != null ? dateOfBirth.toString("yyyy-MM-dd") : "";
        return verificationApi.uploadVerificationDocumentsUsingPOST("2", "ayyildiz", "my_subscription_id",
                RequestBody.create(birth, TEXT),
                RequestBody.create(firstName != null ? firstName : "", TEXT),
                RequestBody.create(lastName != null ? lastName : "", TEXT),
                documents, "b2p-apps");
    }
}
