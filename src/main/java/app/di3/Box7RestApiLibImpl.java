/*
 * Concrete RestClientBase subclass that adds no behavior of its own: it only forwards its ten
 * collaborators to the superclass constructor.
 */
package app.di3;

import config.Box7ClientConfig;
import app.common.AccountPreferences;
import app.common.SimInfoProvider;
import localization.Localizer;
import app.network2.RestClientBase;
import app.network2.TimeoutInterceptor;
import app.token.TokenProvider;
import error2.UserPreferences;

import de.symetix.mappecc.client.common.domain.models.UserModel;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Final, so the client hierarchy ends here; ApiModule is the only shown place that creates it.
 */
public final class Box7RestApiLibImpl extends RestClientBase {

  /**
   * Constructs the REST API Library component.
   */
  protected Box7RestApiLibImpl(Box7ClientConfig clientConfig, TokenProvider tokenProvider, OkHttpClient client, TimeoutInterceptor timeoutInterceptor, AccountPreferences accountPreferences, SimInfoProvider simInfoProvider, Cache cache, UserPreferences userPreferences, UserModel userModel, Localizer localizer) {
    // Argument order mirrors the superclass parameter list. The protected constructor is reachable
    // from ApiModule because both share the app.di3 package.
    super(clientConfig, tokenProvider, client, timeoutInterceptor, accountPreferences, simInfoProvider, cache, userPreferences, userModel, localizer);
  }
}
