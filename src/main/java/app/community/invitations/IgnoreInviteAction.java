/*
 * A shared zero-argument callback that does nothing and returns Unit. OutgoingEmptyAdapter uses it
 * as its invite handler until another is assigned.
 */
package app.community.invitations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IgnoreInviteAction extends Lambda implements Function0 {
    public static final IgnoreInviteAction instance = new IgnoreInviteAction();

    public IgnoreInviteAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
