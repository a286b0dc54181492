package home;

/**
 * Turns the prepaid tariff into what the home screen shows; implemented by HomeLocalizerProvider,
 * which the prepaid home presenter receives.
 */
public interface PrepaidTariffViewModelTransformer {
}
