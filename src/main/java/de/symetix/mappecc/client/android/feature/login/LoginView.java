package de.symetix.mappecc.client.android.feature.login;

import de.symetix.mappecc.client.android.common.base.BaseView2;

/**
 * View side of the login screen (LoginActivity); the presenter reaches the form by casting.
 */
public interface LoginView extends BaseView2 {
}
