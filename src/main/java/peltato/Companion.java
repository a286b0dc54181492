package peltato;

/**
 * Companion of PeltaToEntryPageFragment; it holds nothing but marks where the fragment's static
 * helpers belong.
 */
public final class Companion {

    /** The argument only tells this constructor apart; it is not used. */
    public Companion(int marker) {
    }
}
