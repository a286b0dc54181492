package app.community.bonus;

/**
 * Companion of BonusDialogueFragment (BonusDialogueFragment.Companion); it holds nothing but marks
 * where the fragment's static helpers belong.
 */
public final class Companion {

    /** The argument only tells this constructor apart; it is not used. */
    public Companion(int marker) {
    }
}
