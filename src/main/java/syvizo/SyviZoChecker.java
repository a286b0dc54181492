/*
 * Decides which use cases a customer may not perform. The CustomerModel constructor merges the
 * customer-level forbidden map with the first non-null account-level map into one map keyed by
 * each entry's own use case. The customer's entries are streamed first and the merge keeps the
 * first value for a key, so a customer entry wins over an account entry for the same use case.
 * hasUseCase and containsAnyUseCase query that map. The static helpers build a checker from a
 * CustomerDataModel to answer payment-data and top-up questions.
 */
package syvizo;

import androidx.annotation.NonNull;

import de.symetix.mappecc.client.android.common.model.CustomerDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.AccountModel;
import de.symetix.mappecc.client.android.common.restclient.models.BankDataModel;
import de.symetix.mappecc.client.android.common.restclient.models.CreditCardModel;
import de.symetix.mappecc.client.android.common.restclient.models.CustomerModel;
import de.symetix.mappecc.client.android.common.restclient.models.SyviZoModel;




import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class SyviZoChecker {

    @NonNull
    public final Map<SyviZoModel.UseCaseEnum, SyviZoModel> forbiddenUseCases;

    public SyviZoChecker() {
        // A checker built without a model forbids nothing.
        forbiddenUseCases = new HashMap<>();
    }

    public SyviZoChecker(CustomerModel model) {
        // Slot 0 holds the customer map and slot 1 the account map; this order decides which entry
        // wins on a clash.
        Map[] useCaseMaps = new Map[2];
        useCaseMaps[0] = model == null ? null : model.getForbiddenUseCases();
        Map accountUseCases = null;
        if (model != null && model.getAccounts() != null) {
            // first non-null use case map among the customer's accounts
            accountUseCases = (Map) ((List<?>) model.getAccounts()).stream()
                    .filter(account -> account != null)
                    .map(account -> ((AccountModel) account).getForbiddenUseCasesByAccount())
                    .filter(useCases -> useCases != null)
                    .findFirst().orElse(null);
        }
        useCaseMaps[1] = accountUseCases;
        // Only the values are used, each re-keyed by getUseCase(). For example, customer {A: m1
        // with X} and account {B: m2 with X, C: m3 with Y} give {X: m1, Y: m3}.
        forbiddenUseCases = (Map) Arrays.stream(useCaseMaps)
                .flatMap(useCases -> useCases == null
                        ? Stream.empty()
                        : new ArrayList<>(((Map) useCases).values()).stream())
                .collect(Collectors.toMap(useCase -> ((SyviZoModel) useCase).getUseCase(), useCase -> useCase,
                        (first, second) -> first));
    }

    public boolean hasUseCase(@NonNull final SyviZoModel.UseCaseEnum u) {
        // Scans the values by their use case instead of looking up the key; for maps built by the
        // CustomerModel constructor, the two give the same answer.
        for (final SyviZoModel model : forbiddenUseCases.values()) {
            if (u.equals(model.getUseCase())) {
                return true;
            }
        }
        return false;
    }

    public boolean containsAnyUseCase(@NonNull final SyviZoModel.UseCaseEnum... u) {
        // Returns false when called with no arguments.
        for (final SyviZoModel.UseCaseEnum unit : u) {
            if (hasUseCase(unit)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Changing the payment data (registering or changing the bank account for direct debit) is forbidden when the
     * customer forbids either use case; a null model gives false.
     */
    public static boolean isPaymentDataChangeForbidden(CustomerDataModel model) {
        return model != null && new SyviZoChecker(model.getCustomerModel()).containsAnyUseCase(
                SyviZoModel.UseCaseEnum.ACCOUNT_REGISTER_FOR_DIRECT_DEBIT, SyviZoModel.UseCaseEnum.ACCOUNT_UPDATE_BANK_ACCOUNT);
    }

    public static boolean isAccountTopUpForbidden(CustomerDataModel model) {
        // Direct debit counts only when the account model and bank data exist and the debit status
        // is REGISTERED.
        boolean hasAbbuchungsauftrag = model != null
                && model.getAccountModel() != null
                && model.getBankDataModel() != null
                && model.getBankDataModel().getDirectDebitStatus() == BankDataModel.DirectDebitStatusEnum.REGISTERED;

        // A credit card counts only when the account model has one with status REGISTERED.
        boolean hasCreditCard = model != null && model.getAccountModel() != null && model.getAccountModel().getCreditCard() != null
                && model.getAccountModel().getCreditCard().getRegistrationStatus() == CreditCardModel.RegistrationStatusEnum.REGISTERED;

        // Direct debit is checked first. If it is registered but the customer model is null,
        // control falls through to the credit-card branch.
        if (hasAbbuchungsauftrag && model.getCustomerModel() != null) {
            return new SyviZoChecker(model.getCustomerModel()).containsAnyUseCase(SyviZoModel.UseCaseEnum.ACCOUNT_TOP_UP_ON_DEMAND);
        } else if (hasCreditCard && model.getAccountModel() != null) {
            // Both branches ask about ACCOUNT_TOP_UP_ON_DEMAND. A null customer model yields an
            // empty checker here, so the result is false.
            return new SyviZoChecker(model.getCustomerModel()).containsAnyUseCase(SyviZoModel.UseCaseEnum.ACCOUNT_TOP_UP_ON_DEMAND);
        }
        // With neither a registered direct debit nor a registered credit card, top-up is never
        // forbidden.
        return false;
    }
}
