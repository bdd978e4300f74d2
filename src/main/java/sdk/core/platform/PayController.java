/*
 * A single lazily created PayController holds at most one PayListener; setting another replaces
 * it, and getListener gives null until one is set.
 */
package sdk.core.platform;

/**
 * Holds the game's pay listener, to which PayManager forwards each payment's outcome.
 */
public class PayController {
  public static PayController instance;
  private PayListener listener;

  /**
   * The first call creates the instance inside a lock, and later calls return that same object.
   */
  public static PayController getInstance() {
    if (instance == null) {
      synchronized (PayController.class) {
        if (instance == null) {
          instance = new PayController();
        }
      }
    }
    return instance;
  }

  public PayListener getListener() {
    return listener;
  }

  public void setListener(PayListener listener) {
    this.listener = listener;
  }

  public interface PayListener {
    void onPaySuccess();

    void onPayFailed();

    void onPayCancel();
  }
}
