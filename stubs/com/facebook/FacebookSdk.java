// Stand-in for the Facebook SDK (a sign-in and analytics service, not rebuilt here).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
  /** The stand-in has nothing to set up. */
  public static void sdkInitialize(Context context) {
  }
}
