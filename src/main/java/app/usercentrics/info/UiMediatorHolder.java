package app.usercentrics.info;

import androidx.lifecycle.a1_2;

import im.m_2;
import im.v_2;

import predefinedui.PredefinedUiMediator;

import xm.o_2;

/**
 * Subclasses supply buildUserAgentInfo; mediator and viewModel are fixed once the constructor
 * returns.
 */
public abstract class UiMediatorHolder {
    public final PredefinedUiMediator mediator;
    public final v_2 viewModel;

    public UiMediatorHolder(PredefinedUiMediator predefinedUiMediator) {
        o_2.f(predefinedUiMediator, "predefinedUIMediator");
        this.mediator = predefinedUiMediator;
        // mediator is already set before this is handed on here, but subclass fields are still
        // unset at this point.
        this.viewModel = m_2.b(new a1_2(8, this));
    }

    public abstract UserAgentInfo buildUserAgentInfo();
}
