package app.dramemex;

/**
 * Companion of BlockMemberPresenter (BlockMemberPresenter.Companion); it holds nothing.
 */
public final class Companion {

    /** The argument only tells this constructor apart; it is not used. */
    public Companion(int marker) {
    }
}
