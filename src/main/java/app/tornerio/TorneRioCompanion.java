package app.tornerio;

/**
 * Companion of TorneRioBasePresenter (TorneRioBasePresenter.Companion); it holds nothing.
 */
public final class TorneRioCompanion {

    /** The argument only tells this constructor apart; it is not used. */
    public TorneRioCompanion(int marker) {
    }
}
