package app.util.functions;

import wm.Function1;

import xm.Intrinsics;
import xm.Lambda;

public final class IdentityStringMapper extends Lambda implements Function1 {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    public IdentityStringMapper() {
        super(1);
    }

    /**
     * Returns the same string unchanged. A non-String argument fails the cast.
     */
    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.f(text, "it");
        return text;
    }
}
