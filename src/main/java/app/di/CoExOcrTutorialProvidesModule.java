/*
 * Supplies the OCR tutorial presenter, built from the network status and the tutorial view that
 * CoExOcrTutorialModule binds.
 */
package app.di;

import dagger.Provides;

import ocrtutorial.CoExOcrTutorialPresenter;
import ocrtutorial.CoExOcrTutorialView;
import app.common.NetworkStatus;

public final class CoExOcrTutorialProvidesModule {

    // Used by the owning module to create its shared instance
    public CoExOcrTutorialProvidesModule(int i) {
        // The int argument is ignored; this constructor only delegates to the private one and is
        // the sole way to build an instance from outside the class.
        this();
    }

    @Provides
    public final CoExOcrTutorialPresenter provideCoExOcrTutorialPresenter(NetworkStatus networkUtils,
                                                             CoExOcrTutorialView coExOCRTutorialView) {
        return new CoExOcrTutorialPresenter(networkUtils, coExOCRTutorialView);
    }

    private CoExOcrTutorialProvidesModule() {}

}
