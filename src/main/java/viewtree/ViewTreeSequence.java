/*
 * Walks a view tree in pre-order using an explicit stack. Each call to iterator starts a new walk
 * from the root, so one sequence can be walked many times.
 */
package viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A view and all its descendants, depth first, the view itself first.
 */
public final class ViewTreeSequence implements Iterable<View> {
    public final View root;

    public ViewTreeSequence(View root, Object continuation) {
        this.root = root;
    }

    @Override
    public Iterator<View> iterator() {
        final ArrayDeque<View> pending = new ArrayDeque<>();
        // The stack starts with only the root, so the root is always returned first.
        pending.push(root);
        return new Iterator<View>() {
            @Override
            public boolean hasNext() {
                return !pending.isEmpty();
            }

            @Override
            public View next() {
                if (pending.isEmpty()) {
                    throw new NoSuchElementException();
                }
                // A group's children are read at the moment the group itself is returned. Children
                // added to it after that point are not visited in this walk.
                View view = pending.pop();
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    // Children are pushed from last to first, so the first child is popped next.
                    // Example: for a root with children A and B, where A holds C, the order is
                    // root, A, C, B.
                    for (int i = group.getChildCount() - 1; i >= 0; i--) {
                        pending.push(group.getChildAt(i));
                    }
                }
                return view;
            }
        };
    }
}
