package app.logging;

/**
 * How much of each REST call HttpLoggingInterceptor2 logs.
 */
public enum HttpLoggingLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
