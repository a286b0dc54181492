/*
 * Factory that, on each get(), takes one value from each of its seven providers and passes them to
 * the provide method chosen by the id, returning that method's result. The providers are
 * positional: what each one must supply depends on the id.
 */
package app.factories;

import javax.inject.Provider;

import app.box7error.UserSessionCache;
import app.common.SimInfoProvider;
import app.di3.AppModule;
import app.loginprefs.LoginSelectionStore;
import app.loginprefs.PreferenceHolder;
import app.network2.LoginRequester;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import error2.UserPreferences;
import okhttp3.Cache;

/**
 * Builds the binding the id selects from seven dependencies. Id 1 is the SIM data manager.
 */
public final class SevenDependencyFactory implements Factory<Object> {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    /**
     * Fixed at construction; an unknown id only fails when get() is called.
     */
    public final int id;

    public SevenDependencyFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
            Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 1:
                // The providers must line up with provideDataSource's parameters in order: login
                // requester, session cache, HTTP cache, login selection store, user preferences,
                // preference holder and SIM info. A null result throws instead of being returned.
                return Preconditions.checkNotNullFromProvides(AppModule.provideDataSource((LoginRequester) firstProvider.get(),
                        (UserSessionCache) secondProvider.get(), (Cache) thirdProvider.get(), (LoginSelectionStore) fourthProvider.get(),
                        (UserPreferences) fifthProvider.get(), (PreferenceHolder) sixthProvider.get(), (SimInfoProvider) seventhProvider.get()));
            default:
                // Every id other than 1 throws, with the id as the message.
                throw new AssertionError(this.id);
        }
    }
}
