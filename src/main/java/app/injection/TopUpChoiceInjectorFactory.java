/*
 * Creates TopUpChoiceInjector instances for TopUpChoiceFragment, reading from AppComponent or
 * AppComponent2 according to variant. The two typed constructors fix variant at 0 or 1 to match
 * the component they accept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import de.symetix.mappecc.client.android.feature.topup.choice.TopUpChoiceFragment;

public final class TopUpChoiceInjectorFactory implements AndroidInjector.Factory {
    public final AppComponentBase component;
    public final AndroidInjector injector;

    // 0 builds from AppComponent, any other value from AppComponent2
    public int variant;

    /**
     * variant must agree with the runtime types of both component and injector, since
     * createInjector casts both by it.
     */
    public TopUpChoiceInjectorFactory(AppComponentBase component, AndroidInjector injector, int variant) {
        this.variant = variant;
        this.component = component;
        this.injector = injector;
    }

    public TopUpChoiceInjectorFactory(AppComponent connectivityComponent, FragmentModule fragmentComponent) {
        this(connectivityComponent, fragmentComponent, 0);
    }

    public TopUpChoiceInjectorFactory(AppComponent2 homeFragmentComponent, FragmentComponent fragmentComponent) {
        this(homeFragmentComponent, fragmentComponent, 1);
    }

    @Override
    public final AndroidInjector create(final Object object) {
        switch (variant) {
            case 0: {
                return createInjector((TopUpChoiceFragment) object);
            }
            default: {
                return createInjector((TopUpChoiceFragment) object);
            }
        }
    }

    public final TopUpChoiceInjector createInjector(final TopUpChoiceFragment Fragment) {
        switch (variant) {
            case 0: {
                // Preconditions.checkNotNull throws NullPointerException for a null fragment; the
                // fragment itself is not passed on to the new injector.
                Preconditions.checkNotNull(Fragment);
                return new TopUpChoiceInjector((AppComponent) component, (FragmentModule) injector);
            }
            default: {
                Preconditions.checkNotNull(Fragment);
                return new TopUpChoiceInjector((AppComponent2) component, (FragmentComponent) injector);
            }
        }
    }
}
