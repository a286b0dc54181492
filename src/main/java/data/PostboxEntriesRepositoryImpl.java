package data;

import de.symetix.mappecc.client.android.common.restclient.apis.PostboxEntriesApi;

/**
 * Holds the PostboxEntriesApi the postbox screen calls.
 */
public final class PostboxEntriesRepositoryImpl implements PostboxEntriesRepository {
    public final PostboxEntriesApi api;

    public PostboxEntriesRepositoryImpl(PostboxEntriesApi api) {
        this.api = api;
    }
}
