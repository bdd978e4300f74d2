/*
 * A listener for a payment's end states: success, failure with its data, cancel, an error code
 * with message, or a full PayResult.
 */
package sdk.core.base.callback;

import android.os.Bundle;

import sdk.core.base.model.pay.PayResult;

/**
 * Receives the payment service's answers.
 */
public interface PayCallback {
  void onPaySuccess();

  void onPayFailed(Bundle paydata);

  void onPayCancel();

  void onError(int errorcode, String message);

  void onResult(PayResult payResult);
}
