/*
 * Classifies CoEx web URLs by their prefix under the client base URL and by parameters in the URL
 * fragment. indexOfMatchingPrefix finds which configured path a URL starts with under that base
 * URL. isExternalUrl and isNewPageUrl parse the fragment with CoExUrlUtils.parseParams, compare
 * its "w" and "p" values with fixed strings, and log what they find.
 */
package coex.url;

import android.net.Uri;

import config.Box7ClientConfig;
import io.Logger2;
import io.Logger3;
import kotlin.jvm.internal.Intrinsics;
import localization.Localizer;
import util.StringUtils;
import text.TextUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CoExUrlRouter {
    public final Box7ClientConfig box7ClientConfig;
    public final Localizer localizer;
    public final CoExUrlUtils coExUrlUtils;
    public final String externalTarget;
    public final String internalTarget;
    public final String flowPage;
    public final String modalQuery;


    public CoExUrlRouter(Box7ClientConfig box7ClientConfig, Localizer localizer, CoExUrlUtils coExURLUtils) {
        Intrinsics.checkNotNullParameter(box7ClientConfig, "box7ClientConfig");
        Intrinsics.checkNotNullParameter(localizer, "localizer");
        Intrinsics.checkNotNullParameter(coExURLUtils, "coExURLUtils");

        this.box7ClientConfig = box7ClientConfig;
        this.localizer = localizer;
        this.coExUrlUtils = coExURLUtils;
        modalQuery = "w=internal&p=modal";
        // Fixed values compared against the fragment's "w" and "p" parameters.
        externalTarget = "external";
        internalTarget = "internal";
        flowPage = "flow";
    }

    /**
     * Returns the index of the first entry whose normalized path, appended to the client base URL,
     * is a prefix of url. Returns -1 if no entry matches or the list is empty. For example, with
     * two entries where only the base URL plus the second prefixes url, the result is 1.
     */
    public final int indexOfMatchingPrefix(String url, ArrayList array) {
        Intrinsics.checkNotNullParameter(url, "url");

        int size = array.size();
        for (int i = 0; i < size; i++) {
            String base = box7ClientConfig.baseUrl.asString();
            Intrinsics.checkNotNullExpressionValue(base, "asString(...)");
            if (StringUtils.startsWith(url, base + TextUtils2.normalize((String) array.get(i)), false)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isExternalUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // A URL without a fragment is never external. Otherwise the result is true only when the
        // fragment's "w" value equals "external" exactly, including case.
        String fragment = Uri.parse(url).getFragment();
        if (fragment != null) {
            coExUrlUtils.getClass();
            String str = (String) CoExUrlUtils.parseParams(fragment).get("w");
            String message = "external params:  ".concat(str == null ? "" : str);
            Logger2 logger = Logger3.logger;
            // Log tag falls back to the superclass name, then to "TAG"
            String simpleName = CoExUrlRouter.class.getSimpleName();
            if (simpleName.length() == 0) {
                Class superclass = CoExUrlRouter.class.getSuperclass();
                simpleName = superclass != null ? superclass.getSimpleName() : null;
                if (simpleName == null) {
                    simpleName = "TAG";
                }
            }
            logger.log(StringUtils.concat(simpleName, " :: ", message));

            if (Intrinsics.areEqual(str, externalTarget)) {
                return true;
            }
        }

        return false;
    }

    public final boolean isNewPageUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String fragment = Uri.parse(url).getFragment();
        if (fragment != null) {
            coExUrlUtils.getClass();
            LinkedHashMap p = CoExUrlUtils.parseParams(fragment);
            String str = (String) p.get("w");
            String str2 = (String) p.get("p");
            String message = "internal params: w " + (str == null ? "" : str) + ", p " + (str2 != null ? str2 : "");
            Logger2 logger = Logger3.logger;
            // Log tag falls back to the superclass name, then to "TAG"
            String simpleName = CoExUrlRouter.class.getSimpleName();
            if (simpleName.length() == 0) {
                Class superclass = CoExUrlRouter.class.getSuperclass();
                simpleName = superclass != null ? superclass.getSimpleName() : null;
                if (simpleName == null) {
                    simpleName = "TAG";
                }
            }
            logger.log(StringUtils.concat(simpleName, " :: ", message));

            // Both values must match: "w" must equal "internal" and "p" must equal "flow". A
            // fragment with w internal and p modal therefore returns false.
            if (Intrinsics.areEqual(str, internalTarget) && Intrinsics.areEqual(str2, flowPage)) {
                String message2 = "isNewPageUrl : ".concat(url);
                // Same tag rule as above, but starting from "TAG" and replacing it only when a
                // class name is found.
                String tag = "TAG";
                String simpleName2 = CoExUrlRouter.class.getSimpleName();
                if (simpleName2.length() != 0) {
                    tag = simpleName2;
                } else {
                    Class superclass = CoExUrlRouter.class.getSuperclass();
                    String superName = superclass != null ? superclass.getSimpleName() : null;
                    if (superName != null) {
                        tag = superName;
                    }
                }
                logger.log(StringUtils.concat(tag, " :: ", message2));
                return true;
            }
        }
        return false;
    }
}
