package de.symetix.mappecc.client.android.common.network.piranha.model;

import de.symetix.mappecc.client.android.common.network.piranha.model.pojo.Input;
import de.symetix.mappecc.client.android.common.network.piranha.model.pojo.Output;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of a login-tree step: the id of the authentication in progress and its callbacks, each
 * with the values the server gives (output) and the fields the app fills in (input).
 */
public final class LoginModel {

    private String authId;
    private List<Callback> callbacks = new ArrayList<>();

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public List<Callback> getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(List<Callback> callbacks) {
        this.callbacks = callbacks;
    }

    /** One callback of the step: its type and its output and input fields. */
    public static final class Callback {
        private String type;
        private List<Output> output = new ArrayList<>();
        private List<Input> input = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Output> getOutput() {
            return output;
        }

        public void setOutput(List<Output> output) {
            this.output = output;
        }

        public List<Input> getInput() {
            return input;
        }

        public void setInput(List<Input> input) {
            this.input = input;
        }
    }
}
