// Stand-in for the Facebook SDK's AppEventsLogger (an analytics service, not rebuilt here).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/** Writes each event to the Android log under the tag AppEventsLogger. */
public class AppEventsLogger {
  private static final String TAG = "AppEventsLogger";

  /**
   * The context is ignored here; the Facebook SDK's newLogger uses it to reach the app.
   */
  public static AppEventsLogger newLogger(Context context) {
    return new AppEventsLogger();
  }

  public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    Log.i(TAG, "purchase " + purchaseAmount + " " + currency.getCurrencyCode() + " " + parameters);
  }

  public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    Log.i(TAG, eventName + " " + valueToSum + " " + parameters);
  }

  public void logEvent(String eventName, Bundle parameters) {
    Log.i(TAG, eventName + " " + parameters);
  }
}
