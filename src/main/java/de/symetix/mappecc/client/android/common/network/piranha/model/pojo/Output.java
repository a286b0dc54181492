package de.symetix.mappecc.client.android.common.network.piranha.model.pojo;

/**
 * An output field of a login-tree callback: its name (e.g. "prompt") and the value received.
 */
public final class Output {

    private String name;
    private Object value;

    public Output() {
    }

    public Output(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
