/*
 * Declares two failure callbacks, one with a numeric code, one message-only.
 */
package app.callback;

public abstract class ResultCallback {
  public abstract void onFailure(int code, String message);

  public abstract void onFailure(String message);
}
