// Stand-in for the payment SDK (a billing service, not rebuilt here): every order is answered
// unpaid; only a test's own call to setAnswer makes it answer paid or cancelled.
package sdk.core.platform.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import sdk.core.base.callback.PayCallback;
import sdk.core.base.model.pay.PayResult;

public class PaymentSdk {
  public static final int UNPAID = 0;
  public static final int PAID = 1;
  public static final int CANCELLED = 2;
  private static PaymentSdk instance;
  private PayCallback callback;
  private int answer = UNPAID;

  public static synchronized PaymentSdk getInstance() {
    if (instance == null) {
      instance = new PaymentSdk();
    }
    return instance;
  }

  public void setAnswer(int answer) {
    this.answer = answer;
  }

  public void init(Context context, PayCallback callback) {
    this.callback = callback;
  }

  /** The stand-in has no store to connect to. */
  public void preparePay(Activity activity) {
  }

  public void pay(Activity activity, HashMap map) {
    if (answer == PAID) {
      callback.onPaySuccess();
    } else if (answer == CANCELLED) {
      callback.onPayCancel();
    } else {
      Bundle paydata = new Bundle();
      for (Object entry : map.entrySet()) {
        Map.Entry e = (Map.Entry) entry;
        paydata.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
      }
      callback.onPayFailed(paydata);
    }
  }

  public void setPayCallback(Context context, PayResult payResult) {
    callback.onResult(payResult);
  }
}
