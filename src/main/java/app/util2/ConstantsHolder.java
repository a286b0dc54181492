package app.util2;

/**
 * Empty final class whose public constructor ignores its int argument.
 */
public final class ConstantsHolder {

    public ConstantsHolder(int i) {
        this();
    }

    private ConstantsHolder() {
    }

}
