/*
 * An abstract holder of a single public Object value, initialised from a Boolean and printed by
 * toString. Because the field is typed Object, later assignments may store any type.
 */
package app.util;

public abstract class ObservableProperty {
    public Object value;

    public ObservableProperty(Boolean newValue) {
        this.value = newValue;
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
