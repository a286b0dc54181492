/*
 * Holds a node's style, snapshot tree, tree context, depth, measure mode and flags in final
 * fields; getNodeInfo reaches it from a RenderNode through its NodeData. isMeasurable is true only
 * when the mode is not 2 and the style exists and reports hasMeasure.
 */
package app.adapter;

import render.RenderNode;

public final class LayoutNode implements Cloneable {

    public final NodeStyle style;
    public final SnapshotTree nodeTree;
    public final TreeContext treeContext;
    public final int depth;
    public final int measureMode;
    public final int flags;

    public LayoutNode(
            TreeContext treeContext, NodeStyle style, SnapshotTree snapshotTree, int index, int measureMode, int flags) {

        this.style = style;
        this.nodeTree = snapshotTree;
        this.treeContext = treeContext;
        this.depth = index;
        // Mode 8 is treated the same as mode 1.
        this.measureMode = measureMode == 8 ? 1 : measureMode;
        this.flags = flags;
    }

    public final boolean isMeasurable() {
        return this.measureMode != 2
                && this.style != null && this.style.hasMeasure();
    }

    /**
     * Assumes node.data is a NodeData; any other type throws ClassCastException.
     */
    public static LayoutNode getNodeInfo(RenderNode node) {
        return ((NodeData) node.data).layoutNode;
    }
}
