package lordalia;

/**
 * The shop finder sheet's presenter: the sheet drives its web view itself, so this only keeps the
 * sheet it is attached to.
 */
public final class ResourceProviderImpl implements LordaLiaPresenter {
    public LordaLiaView lordaLiaView;

    @Override
    public final LordaLiaView getLordaLiaView() {
        return this.lordaLiaView;
    }

    @Override
    public final void attachView(Object view) {
        this.lordaLiaView = (LordaLiaView) view;
    }

    @Override
    public final void detachView() {
    }

    @Override
    public final void startListening() {
    }

    @Override
    public final void stopListening() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void updateView() {
    }

    @Override
    public final void logAnalyticState() {
    }
}
