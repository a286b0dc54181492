package flow;

/** A flow that a dialog button sends back to its start (CallbackDispatcher types 10 and 11). */
public interface FlowController {
    void reset();
}
