package app.ui;

import app.application.UiApplication;

import kotlin.jvm.internal.Intrinsics;
/**
 * Joins a predefined UI holder with its UiApplication. Both are required non-null.
 */
public final class UiContext {
    public final PredefinedUiHolder holder;
    public final UiApplication application;

    public UiContext(PredefinedUiHolder uiHolder, UiApplication uiApplication) {
        Intrinsics.checkNotNullParameter(uiHolder, "uiHolder");
        Intrinsics.checkNotNullParameter(uiApplication, "uiApplication");
        this.holder = uiHolder;
        this.application = uiApplication;
    }
}
