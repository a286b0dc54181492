/*
 * Lets dependency injection write a UserModel into the public userModel field of a B2PDialog.
 */
package de.symetix.mappecc.client.android.common.component.dialog.b2pdialog;

import dagger.MembersInjector;
import de.symetix.mappecc.client.common.domain.models.UserModel;

public abstract class B2PDialog_MembersInjector implements MembersInjector<B2PDialog> {
    public static void injectUserModel(B2PDialog dialog, UserModel userModel) {
        dialog.userModel = userModel;
    }
}
