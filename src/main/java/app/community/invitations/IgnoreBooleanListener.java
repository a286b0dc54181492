/*
 * A shared no-op callback that takes one Boolean and returns Unit. InvitationHeaderAdapter uses it
 * as its tab listener until a real one is assigned.
 */
package app.community.invitations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanListener extends Lambda implements Function1 {
    public static final IgnoreBooleanListener instance = new IgnoreBooleanListener();

    public IgnoreBooleanListener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
