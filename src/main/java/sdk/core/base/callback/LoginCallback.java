package sdk.core.base.callback;

import app.callback.ResultCallback;

/**
 * Callback of a login; its listeners report failures through ResultCallback.
 */
public abstract class LoginCallback extends ResultCallback {
}
