package peldevik;

/**
 * Companion of PeldeVikPostpaidConfirmFragment (PeldeVikPostpaidConfirmFragment.Companion); it
 * holds nothing.
 */
public final class PeldeVikConstants {

    /** The argument only tells this constructor apart; it is not used. */
    public PeldeVikConstants(int marker) {
    }
}
