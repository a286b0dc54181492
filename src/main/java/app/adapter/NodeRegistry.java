/*
 * Holds entries, a lock flag, an index starting at -1 and three slots; the marker argument is
 * ignored.
 */
package app.adapter;

import java.util.HashMap;

public final class NodeRegistry {
    public final HashMap entries = new HashMap<>();
    public boolean locked = false;
    public int index = -1;

    public NodeSlot current;
    public NodeSlot pending;
    public NodeSlot last;

    private NodeRegistry() {}

    public NodeRegistry(int marker) {
        this();
    }
}
