/*
 * Carries what one layout calculation needs: the cache, the tree state, a root version, an
 * optional future tracking cancellation and a container node. getTreeState throws when the tree
 * state is null. isStopRequested reports a stop only while the context is still valid, the
 * future's state reads 1 and the caller is not on the layout thread.
 */
package app.adapter;

public final class LayoutContext implements CalculationScope {

    public final LayoutCache state;
    public final TreeState treeState;
    public final int rootId;
    public final StateFuture tracker;
    public final ComponentNode container;
    /**
     * Starts true; once cleared, isStopRequested returns false whatever the tracker says.
     */
    public boolean valid = true;

    public LayoutContext(
            LayoutCache layoutStateContext, TreeState treeState, int rootLayoutVersion, StateFuture layoutStateFuture, ComponentNode container) {
        this.state = layoutStateContext;
        this.treeState = treeState;
        this.rootId = rootLayoutVersion;
        this.tracker = layoutStateFuture;
        this.container = container;
    }

    public final TreeState getTreeState() {
        TreeState treeState = this.treeState;
        if (treeState == null) {
            throw new IllegalStateException("Attempt to fetch TreeState after release");
        }
        return treeState;
    }

    public final boolean isStopRequested() {
        StateFuture tracker = this.tracker;
        // A null tracker, as LayoutResolver passes, makes this false.
        boolean requested = tracker != null && tracker.state.get() == 1 && !ThreadState.isLayoutThread();
        return valid && requested;
    }
}
