package app.common;

/**
 * Companion of CtConfig (CtConfig.Companion); it holds nothing.
 */
public final class CtConfigCompanion {

    /** The argument only tells this constructor apart; it is not used. */
    public CtConfigCompanion(int marker) {
    }
}
