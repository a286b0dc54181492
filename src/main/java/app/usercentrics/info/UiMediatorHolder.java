/*
 * Base class that keeps a PredefinedUiMediator and a lazily created view model, leaving subclasses
 * to build the UserAgentInfo.
 */
package app.usercentrics.info;

import androidx.lifecycle.a1_2;

import kotlin.LazyKt;
import kotlin.Lazy;
import predefinedui.PredefinedUiMediator;

import kotlin.jvm.internal.Intrinsics;
public abstract class UiMediatorHolder {
    public final PredefinedUiMediator mediator;
    public final Lazy viewModel;

    public UiMediatorHolder(PredefinedUiMediator predefinedUiMediator) {
        Intrinsics.checkNotNullParameter(predefinedUiMediator, "predefinedUIMediator");
        this.mediator = predefinedUiMediator;
        // The initializer is not run here; Kotlin's lazy defers it to the first read of the value
        // and then keeps the result.
        this.viewModel = LazyKt.lazy(new a1_2(8, this));
    }

    public abstract UserAgentInfo buildUserAgentInfo();
}
