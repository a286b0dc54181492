/*
 * Resolves the layout of a nested component by trying, in order, the layout already held in
 * AppInfo, a cached layout for the source node, a remeasure of an existing node, and finally
 * creating and measuring a new node. resolveLayout then stores the specs and measured size on a
 * new result and attaches it to the AppInfo, so a later call with compatible specs returns it
 * unchanged. measureLayout turns a ComponentNode into a Yoga node tree, applies the measure specs
 * to unset root dimensions and runs the native layout over every node.
 */
package app.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.facebook.litho.ComponentTree;
import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

import debug.DebugFlags;
import flex.Direction;
import flex.DirectionHolder;
import flex.ValueChecks;
import render.MeasureContext;

import java.util.ArrayList;
import java.util.Objects;

public final class LayoutResolver {

    /**
     * info.node must be a NestedNode. Returns the reused or newly measured LayoutResult, or null
     * when node creation yields nothing.
     */
    public static LayoutResult resolveLayout(
            CalculationContext calculationContext, RenderContext renderContext, AppInfo info, int widthSpec, int heightSpec) {
        LayoutResult layout = info.layout;
        ComponentNode node = info.node;
        NestedNode nestedNode = (NestedNode) node;
        TreeContext treeContext = nestedNode.getTreeContext();
        resolved:
        {
            // The current layout still fits the requested specs.
            if (layout != null) {
                // Both axes must be compatible with the stored spec and last size; a mismatch on
                // either one falls through to the cache and remeasure paths.
                boolean widthReusable = SpecUtils.isCompatible(layout.widthSpec, widthSpec, (int) layout.lastWidth);
                boolean heightReusable = SpecUtils.isCompatible(layout.heightSpec, heightSpec, (int) layout.lastHeight);
                if (widthReusable && heightReusable) {
                    // Skips all measuring; the bookkeeping below then does nothing, because layout
                    // is still info.layout.
                    break resolved;
                }
            }
            DirectionHolder direction = info.direction;
            ComponentNode sourceNode = nestedNode.source;
            LayoutResult cached;
            if (sourceNode != null) {
                LayoutCache cache = calculationContext.cache;
                TreeContext sourceContext = nestedNode.getTreeContext();
                cached = cache.get(sourceNode);
                if (cached != null) {
                    // A cached layout is only reused when its direction matches.
                    Direction cachedDirection = cached.getNode().direction;
                    // A cached node with no explicit direction matches any request; otherwise the
                    // resolved directions must be equal, so a cached LTR entry against a requested
                    // RTL discards the cache.
                    boolean sameDirection = cachedDirection == null || cachedDirection == Direction.INHERIT
                            || cached.direction.resolve() == direction.resolve();
                    boolean widthReusable = SpecUtils.isCompatible(cached.widthSpec, widthSpec, (int) cached.lastWidth);
                    boolean heightReusable = SpecUtils.isCompatible(cached.heightSpec, heightSpec, (int) cached.lastHeight);
                    if (sameDirection) {
                        if (!(widthReusable && heightReusable)) {
                            // Same direction but incompatible specs: the cached node is remeasured
                            // with the new specs instead of being rebuilt.
                            TreeContext.reset(sourceContext);
                            cached = measureLayout(calculationContext, cached.context.androidContext, cached.getNode(), widthSpec, heightSpec);
                        }
                    } else {
                        cached = null;
                    }
                }
            } else {
                cached = null;
            }
            if (cached != null) {
                layout = cached;
            } else {
                // The tree context is reset before either the held node is remeasured or a new
                // node is created.
                TreeContext.reset(treeContext);
                if (layout != null) {
                    layout = measureLayout(calculationContext, layout.context.androidContext, layout.getNode(), widthSpec, heightSpec);
                } else {
                    // The source node's key, if any, becomes the key of the created node.
                    String key = sourceNode != null ? sourceNode.getKey() : null;
                    TreeState treeState = calculationContext.treeState;
                    treeState.register(renderContext, treeContext, null, true);
                    ComponentTree tree = renderContext.componentTree;
                    CalculationScope previousScope;
                    if (tree != null) {
                        // Remembers the tree's current scope so the finally block can restore it
                        // even when creation or measuring throws.
                        previousScope = (CalculationScope) tree.i.get();
                    } else {
                        previousScope = null;
                    }
                    try {
                        LayoutCache cache = calculationContext.cache;
                        int version = calculationContext.version;
                        // No future is given, so this context never reports a stop request during
                        // creation.
                        LayoutContext layoutContext = new LayoutContext(cache, Objects.requireNonNull(calculationContext.treeState), version, null, null);
                        ComponentTree currentTree = renderContext.componentTree;
                        if (currentTree != null) {
                            currentTree.i.set(layoutContext);
                        }
                        ComponentNode created = NodeFactory.create(layoutContext, renderContext, widthSpec, heightSpec, treeContext, true, key);
                        if (created == null) {
                            layout = null;
                        } else {
                            created.root = nestedNode;
                            Direction createdDirection = created.direction;
                            // An unset or INHERIT direction is replaced by the resolved incoming
                            // direction, and the lowest flag bit is set to record that.
                            if (createdDirection == null || createdDirection == Direction.INHERIT) {
                                Direction resolvedDirection = direction.resolve();
                                created.flags |= 1L;
                                created.direction = resolvedDirection;
                            }
                            // Measuring runs under a fresh CalculationContext that shares the
                            // cache, tree state, version and options.
                            CalculationContext nestedContext = new CalculationContext(cache, renderContext, layoutContext.getTreeState(), version, calculationContext.options, null);
                            ComponentTree nestedTree = renderContext.componentTree;
                            if (nestedTree != null) {
                                nestedTree.i.set(nestedContext);
                            }
                            layout = measureLayout(nestedContext, renderContext.androidContext, created, widthSpec, heightSpec);
                        }
                    } finally {
                        // Runs on every path out of creation, including exceptions.
                        renderContext.restore(previousScope);
                    }
                }
            }
        }

        LayoutResult previous = info.layout;
        // Only a new, non-null result records the specs and measured size that later compatibility
        // checks read; a null result leaves info untouched.
        if (layout != null && layout != previous) {
            layout.widthSpec = widthSpec;
            layout.heightSpec = heightSpec;
            layout.lastHeight = layout.getHeight();
            layout.lastWidth = layout.getWidth();
            info.layout = layout;
            layout.owner = info;
        }
        return layout;
    }

    public static LayoutResult measureLayout(
            CalculationContext calculationContext, Context context, ComponentNode node, int widthSpec, int heightSpec) {
        // A null node gives a null result without touching Yoga.
        if (node == null) {
            return null;
        }
        ThreadChecks.verify();
        MeasureContext measureContext = new MeasureContext(context, new MeasureBinding(calculationContext));
        ThreadChecks.verify();
        boolean debugEnabled = DebugFlags.enabled;
        // Prepares the component tree, then builds the Yoga node tree and returns its root.
        ComponentNode.prepare(node, null);
        YogaNodeJNIBase root = ComponentNode.buildNode(measureContext, node, null);
        Direction direction = node.direction;
        // Follow the system RTL setting when the app supports it and no direction is set.
        if ((direction == null || direction == Direction.INHERIT)
                && (context.getApplicationInfo().flags & 0x400000) != 0
                && context.getResources().getConfiguration().getLayoutDirection() == 1) {
            root.n(Direction.RTL);
        }

        // The specs apply only when the root style leaves the width unset. AT_MOST
        // (Integer.MIN_VALUE) passes the size to F, UNSPECIFIED (0) passes NaN to Q, and EXACTLY
        // (1073741824) passes the size to Q.
        if (ValueChecks.isUnset(YogaNodeJNIBase.V(YogaNative.jni_YGNodeStyleGetWidthJNI(root.v)).a)) {
            int mode = View.MeasureSpec.getMode(widthSpec);
            if (mode != Integer.MIN_VALUE) {
                if (mode == 0) {
                    root.Q(Float.NaN);
                } else if (mode == 1073741824) {
                    root.Q(View.MeasureSpec.getSize(widthSpec));
                }
            } else {
                root.F(View.MeasureSpec.getSize(widthSpec));
            }
        }

        // Height uses the same three-way mode mapping as width, through its own setters.
        if (ValueChecks.isUnset(YogaNodeJNIBase.V(YogaNative.jni_YGNodeStyleGetHeightJNI(root.v)).a)) {
            int mode = View.MeasureSpec.getMode(heightSpec);
            if (mode != Integer.MIN_VALUE) {
                if (mode == 0) {
                    root.v(Float.NaN);
                } else if (mode == 1073741824) {
                    root.v(View.MeasureSpec.getSize(heightSpec));
                }
            } else {
                root.D(View.MeasureSpec.getSize(heightSpec));
            }
        }

        // The native call gets NaN for an UNSPECIFIED axis and the spec size otherwise; for
        // example, both EXACTLY 300 and AT_MOST 300 give 300.
        float width = View.MeasureSpec.getMode(widthSpec) == 0 ? Float.NaN : View.MeasureSpec.getSize(widthSpec);
        float height = View.MeasureSpec.getMode(heightSpec) == 0 ? Float.NaN : View.MeasureSpec.getSize(heightSpec);

        // Collect the whole node tree breadth-first for the native layout call.
        ArrayList nodes = new ArrayList<>();
        nodes.add(root);
        // The list grows while it is being iterated, so each node is visited once in breadth-first
        // order, with the root at index 0.
        for (int i = 0; i < nodes.size(); i++) {
            ArrayList children = ((YogaNodeJNIBase) nodes.get(i)).u;
            if (children != null) {
                for (YogaNodeJNIBase child : (ArrayList<YogaNodeJNIBase>) children) {
                    nodes.add(child);
                }
            }
        }

        // The native pointers are passed in parallel with the node objects, index for index.
        YogaNodeJNIBase[] nodeArray = (YogaNodeJNIBase[]) nodes.toArray(new YogaNodeJNIBase[nodes.size()]);
        long[] pointers = new long[nodeArray.length];
        for (int i = 0; i < nodeArray.length; i++) {
            pointers[i] = nodeArray[i].v;
        }

        YogaNative.jni_YGNodeCalculateLayoutJNI(root.v, width, height, pointers, nodeArray);
        // The LayoutResult is the second element of the pair the root yields after layout.
        return (LayoutResult) ((Pair) root.a()).second;
    }
}
