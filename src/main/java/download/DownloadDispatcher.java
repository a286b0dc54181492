package download;

/**
 * Downloads files that a web page of the app offers (bills, documents). The implementation is
 * FileDownloadDispatcher.
 */
public interface DownloadDispatcher {
}
