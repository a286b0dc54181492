/*
 * A bounded cache whose behavior depends on its type. Built from a ViewPagerAttacher, it is type 0
 * with limit 500 and creates nothing on a miss. Built from a ConfigStore, it is type 1 with limit
 * 20 and loads missing entries through that store.
 */
package app.adapter;

import caching.BoundedCache;
import com.google.android.gms.common.internal.Preconditions;
import config.ConfigStore;

import java.util.LinkedHashMap;

public final class StoreCache extends BoundedCache {

    public final int type;
    public final Object owner;

    public StoreCache(ViewPagerAttacher notificationState) {
        super(500);
        this.type = 0;
        this.owner = notificationState;
    }

    @Override
    public final Object create(Object key) {
        int type = this.type;
        com.google.android.gms.internal.measurement.y_2 result = null;
        switch (type) {
            case 1: {
                String name = (String) key;
                Preconditions.checkNotEmpty(name);
                ConfigStore store = (ConfigStore) this.owner;
                store.checkState();
                Preconditions.checkNotEmpty(name);
                // A name with no config yields null. Otherwise the stored config is applied when
                // present and non-null, or else loaded, and the result is read from a copy of the
                // store's cache.
                if (store.hasConfig(name)) {
                    if (store.configs.containsKey(name) && store.configs.getOrDefault(name, null) != null) {
                        store.applyConfig(name, (com.google.android.gms.internal.measurement.x3_2) store.configs.getOrDefault(name, null));
                    } else {
                        store.loadConfig(name);
                    }
                    BoundedCache cache = store.cache;
                    LinkedHashMap snapshot;
                    // Copying under the cache's lock gives a consistent snapshot for the lookup.
                    synchronized (cache) {
                        snapshot = new LinkedHashMap<>(cache.map);
                    }
                    result = (com.google.android.gms.internal.measurement.y_2) snapshot.get(name);
                }
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        int size;
        if (this.type != 0) {
            size = 1;
        } else {
            // Type 0 keys must be Integers, or the cast throws. A String value has its length as
            // its size, so "hello" counts 5; any other value counts 1, as every type 1 entry does.
            Integer index = (Integer) key;
            size = 1;
            if (value instanceof String) {
                size = ((String) value).length();
            }
        }

        return size;
    }

    public StoreCache(ConfigStore store) {
        super(20);
        this.type = 1;
        this.owner = store;
    }
}
