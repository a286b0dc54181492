package state;

/**
 * Holds an activity's saved screen state; injected into B2PActivity.stateHolder.
 */
public interface ActivityStateHolder {
}
