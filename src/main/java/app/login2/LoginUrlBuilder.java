/*
 * Derives login and SIM-card endpoint URLs for one brand and backend environment, and holds an
 * HTTP client prepared for those calls. The constructor copies the given OkHttpClient, adds a
 * WebView-backed cookie jar when one can be created, and turns off redirect following, so callers
 * receive redirect responses themselves. loginBaseUrl picks a host from the environment and the
 * legacy flag, then applies a brand-specific host rewrite. The SIM-card URLs append fixed paths to
 * the environment's base URL.
 */
package app.login2;

import static java.util.Map.entry;

import coex.WebViewCookieJar;

import app.environment.Box7Environment;

import io.Logging;

import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import app.common.TestEnvironment;

/**
 * Builds login related endpoints urls.
 */
public final class LoginUrlBuilder
{
    public final String brand;
    public final Box7Environment environment;

    public final boolean legacyLogin;

    public final OkHttpClient httpClient;


    public LoginUrlBuilder(
            final OkHttpClient httpClient,
            final Box7Environment environment,
            final boolean legacyLogin
    )
    {
        this.environment = environment;
        this.legacyLogin = legacyLogin;

        WebViewCookieJar webViewCookieJar = null;
        try
        {
            webViewCookieJar = new WebViewCookieJar();
        }
        catch (final Exception e)
        {
            // Without a cookie jar the client is built without one; only WebView related failures are logged
            if (e.getMessage() != null && e.getMessage().contains("webview"))
            {
                Logging.tree.logError(e);
            }
        }
        this.httpClient = (webViewCookieJar != null
                ? httpClient.newBuilder().cookieJar(webViewCookieJar)
                : httpClient.newBuilder())
                .followRedirects(false)
                .build();

        // Under Espresso the dispatcher of the passed client is queued in
        // TestEnvironment.pendingA. A client from newBuilder shares that dispatcher, so requests
        // made through this.httpClient also run on it.
        if (TestEnvironment.isEspressoPresent())
        {
            final Dispatcher dispatcher = httpClient.dispatcher();
            TestEnvironment.pendingA.add(dispatcher);
        }

        this.brand = "alphatel";
    }

    public static Map<String, String> defaultHeaders()
    {
        return Map.ofEntries(entry("X-Box7-ClientId", "CLIENT_ID_PLACEHOLDER"));
    }

    public final String loginBaseUrl()
    {
        String url;
        // Each named test environment maps to a legacy or a ciam host through this flag. For
        // example, BOX7_DEV with false gives the login-ciam-dev host. The production default
        // ignores the flag.
        final Boolean legacy = legacyLogin;
        switch (environment)
        {
            case BOX7_ICT:
                url = Boolean.TRUE.equals(legacy) ? "https://login-ct.alphatel.example/" : "https://login-ciam-ct.alphatel.example/";
                break;

            case BOX7_E2E1:
                url = Boolean.TRUE.equals(legacy) ? "https://login-e2e1.alphatel.example/" : "https://login-ciam-e2e1.alphatel.example/";
                break;

            case BOX7_E2E2:
                url = Boolean.TRUE.equals(legacy) ? "https://login-e2e2.alphatel.example/" : "https://login-ciam-e2e2.alphatel.example/";
                break;

            case BOX7_DEV:
                url = Boolean.TRUE.equals(legacy) ? "https://login-dev.alphatel.example/" : "https://login-ciam-dev.alphatel.example/";
                break;

            case BOX7_MOCK:
                url = Boolean.TRUE.equals(legacy) ? "https://login-mock.alphatel.example/" : "https://login-ciam-mock.alphatel.example/";
                break;

            default:
                // Production: the login server is the backend from the backend_base_url setting.
                url = environment.getBaseUrl(brand);
                break;
        }


        // The constructor assigns brand a single value, so the default arm is the one taken, and
        // replacing the brand with itself returns the URL unchanged. The other arms would replace
        // every occurrence of the brand string in the URL.
        return switch (brand)
        {
            case "gammatel" -> url.replace(brand, "gammatel-kundenbetreuung");

            case "betatel" -> url.replace(brand, "betatelonline");

            default -> url.replace(brand, brand);
        };
    }

    public final String simcardsUrl()
    {
        // The result is the base URL followed by a fixed path. For example, base B gives B +
        // melmevan/brands/ + brand + /subscriptions/my_subscription_id/extended_simcards. The
        // subscription segment is a literal, not a parameter.
        return environment.getBaseUrl(brand) + "melmevan/brands/" + brand + "/subscriptions/" +
                "my_subscription_id" + "/extended_simcards";
    }

    public final String rememberMeSimcardsUrl()
    {
        // Same shape as simcardsUrl, differing only in the first path segment.
        return environment.getBaseUrl(brand) + "higherloginrememberme/brands/" + brand + "/subscriptions/" +
                "my_subscription_id" + "/extended_simcards";
    }
}
