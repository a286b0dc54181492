package mapper;

import de.symetix.mappecc.client.common.domain.models.ErrorModel;

/**
 * Turns the REST error body into the domain error model.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static ErrorModel map(de.symetix.mappecc.client.android.common.restclient.models.ErrorModel error) {
        return new ErrorModel(error.getMessage());
    }
}
