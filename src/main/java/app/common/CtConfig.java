/*
 * Static settings shared by the certificate transparency classes: the download path, the user
 * agent and the log-list service.
 */
package app.common;

public final class CtConfig {

    public static final CtConfigCompanion constructorMarker = new CtConfigCompanion(0);

    public static String downloadPath;
    public static String userAgent;
    public static CtLogListService logListService;
}
