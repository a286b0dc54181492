package app.directdebit;

import de.symetix.mappecc.client.android.common.base.BaseDialogActivity;
import repository.BrandTariffRepository;

/**
 * Loads the tariff type properties (MultiActionUseCase kind 16) to show or hide the direct debit
 * entry of its screen.
 */
public final class DirectDebitTariffPresenter {

    public final DirectDebitTariffView view;
    public final BrandTariffRepository repository;

    public DirectDebitTariffPresenter(DirectDebitTariffView view, BrandTariffRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /** The direct debit entry shows when the tariff allows the registration (null means no). */
    public void showDirectDebit(Boolean registrationEnabled) {
        view.showDirectDebit(Boolean.TRUE.equals(registrationEnabled));
    }

    /** A failed load: the loading ends and the direct debit entry stays hidden. */
    public static void handle(DirectDebitTariffPresenter presenter) {
        ((BaseDialogActivity) presenter.view).hideLoading();
        presenter.view.showDirectDebit(false);
    }
}
