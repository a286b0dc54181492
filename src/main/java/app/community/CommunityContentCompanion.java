package app.community;

/**
 * Companion of CommunityContentFragment; it holds nothing but marks where the fragment's static
 * helpers belong.
 */
public final class CommunityContentCompanion {

    /** The argument only tells this constructor apart; it is not used. */
    public CommunityContentCompanion(int marker) {
    }
}
