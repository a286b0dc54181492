/*
 * Binds CoExStepUpAuthActivity as the StepUpAuthView and holds the CoExStepUpAuthModule instance,
 * created with 0, that provides the matching presenter.
 */
package app.di;

import dagger.Binds;

import coex.stepup.StepUpAuthView;

import de.symetix.mappecc.client.android.feature.coex.stepupauth.CoExStepUpAuthActivity;

public abstract class CoExStepUpAuthBindingModule {
    public static final CoExStepUpAuthModule coExStepUpAuthModule = new CoExStepUpAuthModule(0);

    @Binds
    public abstract StepUpAuthView bindCoExStepUpAuthView(CoExStepUpAuthActivity coExStepUpAuthActivity);
}
