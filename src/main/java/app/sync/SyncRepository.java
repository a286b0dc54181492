package app.sync;

import java.util.Map;

/**
 * Where a SendRequest sends to: the sender that delivers a keyed request, and the parameters
 * that go with it (read fresh for every send).
 */
public interface SyncRepository {

    Sender getSender();

    Map<String, String> params();

    /** Delivers the request named key with its parameters and returns the answer. */
    interface Sender {
        Object send(String key, Map<String, String> params);
    }
}
