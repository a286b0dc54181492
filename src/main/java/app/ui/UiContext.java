package app.ui;

import app.application.UiApplication;

import xm.o_2;

/**
 * Pairs a UI holder with its application. Both are required at construction.
 */
public final class UiContext {
    public final PredefinedUiHolder holder;
    public final UiApplication application;

    public UiContext(PredefinedUiHolder uiHolder, UiApplication uiApplication) {
        o_2.f(uiHolder, "uiHolder");
        o_2.f(uiApplication, "uiApplication");
        this.holder = uiHolder;
        this.application = uiApplication;
    }
}
