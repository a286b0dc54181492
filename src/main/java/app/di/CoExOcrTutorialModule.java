/*
 * Registers the OCR tutorial activity as the tutorial view through a Dagger binding and keeps one
 * shared instance of the companion provides module.
 */
package app.di;

import dagger.Binds;

import ocrtutorial.CoExOcrTutorialView;
import de.symetix.mappecc.client.android.feature.coex.ocrtutorial.CoExOCRTutorialActivity;

public abstract class CoExOcrTutorialModule {

    public static final CoExOcrTutorialProvidesModule ocrTutorialModuleFactory = new CoExOcrTutorialProvidesModule(0);
    @Binds
    public abstract CoExOcrTutorialView bindOcrTutorialView(CoExOCRTutorialActivity coExOCRTutorialActivity);

}
