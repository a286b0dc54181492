package network;

/**
 * Receiver of one login server answer, told which way it ended: success or error with the parsed
 * model, or one of the outcomes that carry no model.
 */
public abstract class ResponseCallback {

    public abstract void onSuccess(Object model);

    public abstract void onError(Object model);

    public abstract void onFailure();

    public abstract void onForbidden();

    public abstract void onMaintenanceMode();

    public abstract void onNetworkFailure();

    public abstract void onResponseError();
}
