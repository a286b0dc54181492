package app.injection;

import dagger.internal.Factory;
import de.symetix.mappecc.client.common.domain.models.UserModel;

/**
 * Builds the user model; the component keeps one per application.
 */
public final class UserModelHolder {
    public static final Factory<UserModel> INSTANCE = new Factory<UserModel>() {
        @Override
        public UserModel get() {
            return new UserModel();
        }
    };

    private UserModelHolder() {
    }
}
