package data;

import java.util.concurrent.Executor;

import repository.BrandTariffRepository;

/**
 * Holds what the personal area's loads run with: the brand tariff properties source and the two
 * executors (background work and main thread delivery).
 */
public final class UseCaseFactoryImpl implements UseCaseFactory {

    public final BrandTariffRepository brandTariffRepository;
    public final Executor ioScheduler;
    public final Executor mainScheduler;

    public UseCaseFactoryImpl(BrandTariffRepository brandTariffRepository, Executor ioScheduler, Executor mainScheduler) {
        this.brandTariffRepository = brandTariffRepository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
