/*
 * Forwards payment calls to PaymentSdk through one lazily created shared instance. init must run
 * first: it registers a PayCallback that relays success, failure and cancel to PayController's
 * listener, while onError and onResult do nothing. pay records each order map under its cpOrderID
 * before starting the payment.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import sdk.core.base.callback.PayCallback;
import sdk.core.base.model.pay.PayResult;
import sdk.core.platform.PayController;
import sdk.core.platform.payment.PaymentSdk;

public class PayManager {

  public static PayManager instance = null;

  public static byte[] lock = new byte[0];

  public static PayManager getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
            instance = new PayManager();
        }
      }
    }
    return instance;
  }

  /**
   * Orders are keyed by cpOrderID; a repeated ID replaces the earlier entry, and entries are not
   * removed here.
   */
  public Map<String, HashMap<String, String>> orderMap = new HashMap();

  public void init(Context context) {
    PaymentSdk.getInstance().init(context, new PayCallback() {
      public void onPaySuccess() {
        PayController.getInstance().getListener().onPaySuccess();
      }

      public void onPayFailed(Bundle paydata) {
        PayController.getInstance().getListener().onPayFailed();
      }

      public void onPayCancel() {
        PayController.getInstance().getListener().onPayCancel();
      }

      @Override
      public void onError(int errorcode, String s) {

      }

      @Override
      public void onResult(PayResult payResult) {

      }
    });
  }

  public void setPayCallback(Context context, PayResult payResult) {

    PaymentSdk.getInstance().setPayCallback(context, payResult);
  }

  public void preparePay(Activity activity) {

    PaymentSdk.getInstance().preparePay(activity);
  }

  public void pay(Activity activity, HashMap map) {

    ((Map) orderMap).put(map.get("cpOrderID"), map);
    PaymentSdk.getInstance().pay(activity, map);
  }
}
