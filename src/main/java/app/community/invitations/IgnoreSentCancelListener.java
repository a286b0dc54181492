/*
 * A shared no-op callback for one connection model. SentInvitationsAdapter uses it as its cancel
 * handler until a real one is assigned.
 */
package app.community.invitations;

import de.symetix.mappecc.client.common.domain.models.LocalCommunityConnectionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreSentCancelListener extends Lambda implements Function1 {
    public static final IgnoreSentCancelListener instance = new IgnoreSentCancelListener();

    public IgnoreSentCancelListener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast and null check still run, so a null or wrong-typed argument throws. Otherwise
        // nothing happens.
        Intrinsics.checkNotNullParameter((LocalCommunityConnectionModel) obj, "it");
        return Unit.INSTANCE;
    }
}
