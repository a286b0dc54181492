/*
 * A mount extension that rebuilds, on each populate, a map from every rect entry's key to a queue
 * of MappedRect objects built from the snapshot given to attach. Each MappedRect gets a copy of
 * the entry's bounds and the object the NodeLookup returns for the entry's id. attach must run
 * before populate, because populate reads the stored host. The other lifecycle callbacks do
 * nothing, and getCachedValue returns null.
 */
package app.adapter;

import android.graphics.Rect;

import mount.ExtensionBase;
import mount.ExtensionState;
import render.IndexedLookup;
import render.NodeLookup;
import render.RenderNode;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class LayoutMapper extends ExtensionBase {
    /**
     * Set by attach; populate casts it to LayoutSnapshot.
     */
    public LayoutData host;

    /**
     * Maps each key to a Deque of MappedRect. It is cleared at the start of every populate, so
     * entries from an earlier pass never survive.
     */
    public final HashMap cache = new HashMap<>();
    public final NodeLookup reader;

    public LayoutMapper(NodeLookup reader) {
        this.reader = reader;
    }

    @Override
    public final Object getCachedValue() {
        return null;
    }

    @Override
    public final void onFinish(ExtensionState mountStatePageNode) {
    }

    @Override
    public final void onRelease(ExtensionState mountStatePageNode) {
    }

    @Override
    public final void onScroll(ExtensionState mountStatePageNode, Rect rect) {
    }

    @Override
    public final void populate(ExtensionState node) {
        HashMap grid = this.cache;
        if (grid != null) {
            grid.clear();

            // A null entry list gives zero iterations and leaves the map empty.
            List rectEntries = ((LayoutSnapshot) host).rectEntries;
            for (int gridIndex = 0,
                 gridCount = rectEntries == null ? 0 : rectEntries.size();
                 gridIndex < gridCount; gridIndex++) {

                List currentEntries = ((LayoutSnapshot) host).rectEntries;
                RectEntry rectData = currentEntries == null ? null : (RectEntry) currentEntries.get(gridIndex);
                long gridRectId = rectData.id;
                MappedRect mappedRect = new MappedRect();

                // Linear scan for the first snapshot node whose id equals the rect id, so the cost
                // grows with the number of rects times the number of nodes.
                int nodeIndex = 0,
                    nodeCount = ((LayoutSnapshot) host).nodes.size();

                RenderNode targetXNode = null;

                // Find the render node that belongs to this rect entry.
                while (true) {
                    if (nodeIndex < nodeCount) {
                        RenderNode currentXNode = ((LayoutSnapshot) host).nodeAt(nodeIndex);

                        if (((NodeData) currentXNode.data).id != rectData.id) {
                            ++nodeIndex;
                        } else {
                            targetXNode = currentXNode;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                if (targetXNode != null) {
                    RenderNode parentXNode = targetXNode.parent;
                    if (parentXNode != null) {
                        long parentXNodeLongValue = ((NodeData) parentXNode.data).id;
                        NodeContent parentXNodePageData = (NodeContent) ((IndexedLookup) this.reader).find(parentXNodeLongValue);
                    }
                }

                // Copies the coordinates into the MappedRect's own Rect rather than sharing the
                // entry's Rect.
                mappedRect.bounds.set(rectData.bounds);
                mappedRect.target = ((IndexedLookup) this.reader).find(gridRectId);

                // Rects with the same key share one deque in insertion order; for example, two
                // entries with key k give a deque of two MappedRects.
                Deque pageDeque = (Deque) grid.get(rectData.key);
                if (pageDeque == null) {
                    pageDeque = new LinkedList<>();
                }
                pageDeque.add(mappedRect);
                grid.put(rectData.key, pageDeque);
            }
        }
    }

    @Override
    public final void attach(ExtensionState pageNode, Object pageNodeBody, Rect rect) {
        this.host = (LayoutData) pageNodeBody;
    }
}
