package consumption;

/**
 * Sets up an activity's toolbar; injected into B2PActivity.toolbarHelper.
 */
public interface ToolbarHelper {
}
