/*
 * Wraps an OkHttp Request.Builder that callers configure and then build themselves through the
 * public requestBuilder field. createJsonPost preloads a POST with an empty body and a JSON
 * Content-Type, and setJsonBody may replace that body later.
 */
package app.network2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestFactory {

    public final Request.Builder requestBuilder;

    /**
     * A zero-length body with no media type, shared by every factory made through createJsonPost.
     */
    public static final RequestBody emptyBody = RequestBody.create(null, new byte[0]);

    static {
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{}");
    }

    private RequestFactory() {
        requestBuilder = new Request.Builder();
    }

    public static RequestFactory newInstance() {
        return new RequestFactory();
    }

    public static RequestFactory createJsonPost() {
        RequestFactory requestFactory = newInstance();
        requestFactory.requestBuilder.method("POST", emptyBody);
        requestFactory.requestBuilder
                .addHeader("Content-Type", "application/json;charset=UTF-8");
        return requestFactory;
    }

    public final void setJsonBody(String json) {
        // A null string, or the literal "null" that Gson writes for a null object, keeps the body
        // already set.
        if (json == null) {
            return;
        }
        if(json.equals("null")){
            return;
        }

        requestBuilder
                .method("POST", RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
    }

    public final void setUrl(String url) {
        // Each "//" in the string is collapsed to "/" before the builder parses it.
        requestBuilder.url(url.replace("//", "/"));
    }
}
