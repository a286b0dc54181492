// Stands in for a library internal the code shrinker merged and renamed (w3.h_2: kotlinx.coroutines' state unboxing, internal there).
package w3;

import coroutines.SelectedTabHolder;

/** o(state) gives the state inside a box, or the state itself. */
public final class h_2 {
    private h_2() {
    }

    public static Object o(Object state) {
        if (state instanceof SelectedTabHolder) {
            Object inner = ((SelectedTabHolder) state).value;
            if (inner != null) {
                return inner;
            }
        }
        return state;
    }
}
