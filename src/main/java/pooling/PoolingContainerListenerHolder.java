package pooling;

import java.util.ArrayList;

/**
 * The listeners a view registered for release by its pooling container (kept in a view tag).
 */
public final class PoolingContainerListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
