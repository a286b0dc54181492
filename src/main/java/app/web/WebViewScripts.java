/*
 * Holds JavaScript source strings to be evaluated in a WebView page. The scripts inspect elements
 * with the tag one-modal through their open property. They report to a JavaScript object named
 * Android, calling its ModalPopup and ExternalBrowserNavigation methods with JSON strings, so the
 * hosting page must expose that object under that name.
 */
package app.web;

public final class WebViewScripts {

    public static final WebViewScripts INSTANCE = new WebViewScripts();


    /**
     * Evaluates to true when some one-modal is open and to undefined otherwise, and as a side
     * effect also sets a global popupOpened.
     */
    public static final String RETURN_POPUP_OPENED_SCRIPT =
            "function returnPopupOpened() { " +
                "for (let i = 0; i < document.getElementsByTagName('one-modal').length; i++)" +
                    "{ if(document.getElementsByTagName('one-modal')[i].open == true)" +
                    "{popupOpened = true;return popupOpened;}}}" +
            "returnPopupOpened()";

    /**
     * Once the page has loaded (at once when it already has), sends {"ShowAppTabbar": bool} to the Android bridge. Since
     * !undefined is true, the tab bar shows whenever no modal is open.
     */
    public static final String POPUP_LOAD_SCRIPT =
            "function returnPopupOpened() { " +
                "for (let i = 0; i < document.getElementsByTagName('one-modal').length; i++)" +
                    "{ if(document.getElementsByTagName('one-modal')[i].open == true)" +
                    "{popupOpened = true;return popupOpened;}}} function reportPopup() {" +
                    "Android.ModalPopup(JSON.stringify({'ShowAppTabbar': !returnPopupOpened() })); }" +
                    " if (document.readyState === 'complete') { reportPopup(); } else { window.addEventListener('load', reportPopup, false); }";

    /**
     * Runs at once rather than defining a function, and sets open to false on every one-modal on
     * the page.
     */
    public static final String CLOSE_POPUPS_SCRIPT = "for (let i = 0; i < document.getElementsByTagName('one-modal').length; i++)" +
            " {document.getElementsByTagName('one-modal')[i].open = false}";

    /**
     * Each evaluation adds a new listener, so evaluating the script twice forwards each
     * one:one-external event's detail twice.
     */
    public static final String EXTERNAL_BROWSER_SCRIPT =
            "document.addEventListener('one:one-external', function (event) {" +
            " Android.ExternalBrowserNavigation(JSON.stringify(event.detail)); } , false);";

    private WebViewScripts() {
    }

}
