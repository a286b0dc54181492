package de.symetix.mappecc.client.android.common.network.piranha.model.pojo;

/**
 * An input field of a login-tree callback: its name (e.g. "IDToken1") and the value sent.
 */
public final class Input {

    private String name;
    private Object value;

    public Input() {
    }

    public Input(String name, Object value) {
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
