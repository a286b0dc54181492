package config;

import android.os.Build;

import app.environment.Box7Environment;
import app.environment.PrimaryStorage;
import app.environment.SecondaryStorage;
import app.settings.ServiceSettings;

import java.util.Locale;

/**
 * Client settings of the REST (Box7) client: the selected environments, the client id and the
 * header values. One shared instance (getInstance()).
 */
public final class Box7ClientConfig implements ServiceSettings {
    private static volatile Box7ClientConfig instance;

    /** REST backend environment. */
    public Box7Environment environment = Box7Environment.BOX7_PROD;
    /** Login server environment; primaryStorage and urlResolver name the same setting. */
    public PrimaryStorage primaryStorage = PrimaryStorage.PIRANHA_PROD;
    public PrimaryStorage urlResolver = PrimaryStorage.PIRANHA_PROD;
    /** Web content environment; secondaryStorage and raittEnvironment name the same setting. */
    public SecondaryStorage secondaryStorage = SecondaryStorage.RAITT_PROD;
    public SecondaryStorage raittEnvironment = SecondaryStorage.RAITT_PROD;

    public String client = "b2p-apps";
    public String clientVersion = "7.3.22.1";
    public String versionSuffix = "";
    public String acceptLanguage = Locale.getDefault().getLanguage();
    public String userAgent = "Android " + Build.VERSION.RELEASE + " (" + Build.MANUFACTURER + "; " + Build.MODEL + ")";

    /** The web content base URL, under the names the callers use. */
    public final WebUrls baseUrl = new WebUrls();
    public final WebUrls coExBaseUrl = baseUrl;
    public final WebUrls brandBaseUrl = baseUrl;
    public final WebUrls urls = baseUrl;
    public final WebUrls urlConfig = baseUrl;
    public final WebUrls endpoint = baseUrl;

    public static Box7ClientConfig getInstance() {
        if (instance == null) {
            synchronized (Box7ClientConfig.class) {
                if (instance == null) {
                    instance = new Box7ClientConfig();
                }
            }
        }
        return instance;
    }

    /** The login server environment; the token login of the consents page is built on it. */
    public PrimaryStorage getHost() {
        return primaryStorage;
    }

    /** The consents page: "consents" under the web content base URL. */
    public String getConsentsUrl() {
        return baseUrl.get() + "consents";
    }

    public String getClientId() {
        return client;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getBuildModel() {
        return userAgent;
    }

    /** Base URL of the web content of the selected (raitt) environment, ending in a slash. */
    public final class WebUrls {
        public String get() {
            SecondaryStorage env = raittEnvironment != null ? raittEnvironment : secondaryStorage;
            return env.getBaseUrl();
        }

        public String get(String brand) {
            return get();
        }

        public String asString() {
            return get();
        }

        public String getBaseUrl() {
            return get();
        }

        public String baseUrl() {
            return get();
        }
    }
}
