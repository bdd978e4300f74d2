/*
 * Wraps the Facebook SDK for login and analytics behind one lazily created shared instance. init
 * or login creates the shared CallbackManager. login registers a result callback on it and starts
 * a read-permission login. The hosting activity must pass its results to onActivityResult so the
 * SDK can deliver them to that callback. logEvent adds app metadata from AppInfo to the event
 * parameters, then sends the event as a purchase, a valued event or a plain event, and swallows
 * any exception.
 */
package app.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.gamesdk.client.ui.page.LoginPage;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;

import sdk.core.base.callback.LoginCallback;
import sdk.core.base.util.LogUtil;
import sdk.core.platform.app.AppInfo;

public class FacebookManager {
  public static FacebookManager instance;
  public CallbackManager callbackManager;
  public AppEventsLogger eventsLogger;

  public FacebookManager() {
  }

  /**
   * Creates the instance on first use; the second null check inside the lock stops two threads
   * that both saw null from each creating one.
   */
  public static FacebookManager getInstance() {
    if (instance == null) {
      synchronized (FacebookManager.class) {
        if (instance == null) {
          instance = new FacebookManager();
        }
      }
    }
    return instance;
  }

  /**
   * The callback manager is created only if absent, so a later login reuses the same one.
   */
  public void init(Context context) {
    if (callbackManager == null) {
      callbackManager = CallbackManager.Factory.create();
    }
    FacebookSdk.sdkInitialize(context);
  }

  /**
   * callback must be a LoginPage.LoginAction.LoginListener, because every result branch casts it
   * to that type.
   */
  public void login(Context context, final LoginCallback callback) {
    if (callbackManager == null) {
      callbackManager = CallbackManager.Factory.create();
    }
    // The callback is registered on the shared LoginManager on each call; its methods run only
    // after onActivityResult passes the activity result to callbackManager.
    LoginManager.getInstance().registerCallback(callbackManager,
        new FacebookCallback<LoginResult>() {
          @Override
          public void onSuccess(LoginResult loginResult) {
            String token = loginResult.getAccessToken().getToken();
            Bundle bundle = new Bundle();
            // Only the access token string is passed on, under the bundle key token.
            bundle.putString("token", token);
            ((LoginPage.LoginAction.LoginListener) callback).onSuccess(bundle);
            LogUtil.debug("AcmeSDK","facebook login success");
          }

          // Cancellation is reported as code 20002; SDK errors are reported as 20003 with the
          // exception text.
          @Override
          public void onCancel() {
            ((LoginPage.LoginAction.LoginListener) callback).onFailure(20002, "cancel");
          }

          @Override
          public void onError(FacebookException e) {
           LogUtil.debug("AcmeSDK","facebook login faild e = "+e.toString());
            ((LoginPage.LoginAction.LoginListener) callback).onFailure(20003, e.toString());
          }
        });


    // A current, unexpired session is logged out before the new login starts.
    if (AccessToken.getCurrentAccessToken() != null && !AccessToken
        .getCurrentAccessToken().isExpired()) {
      LoginManager.getInstance().logOut();
    }
    // context must be an Activity, since it is cast for the login flow; only public_profile is
    // requested.
    LoginManager.getInstance().logInWithReadPermissions((Activity) context,
        Arrays.asList("public_profile"));

  }

  /**
   * Does nothing until init or login has created callbackManager.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (callbackManager != null) {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }


  /**
   * logCount is the purchase amount for logPurchase and the event value otherwise; a null infoMap
   * is replaced by a new Bundle, and a supplied one is changed in place.
   */
  public void logEvent(Context context, String eventName, double logCount,
      Bundle infoMap) {

    // Any exception, such as a null eventName failing at equals, is caught and dropped, so
    // analytics failures do not reach the caller.
    try {
      // The logger is created on the first call with that call's context and then reused.
      if (eventsLogger == null){
        eventsLogger = AppEventsLogger.newLogger(context);
      }
      if (infoMap == null) {
        infoMap = new Bundle();
        if (!TextUtils.isEmpty(String.valueOf(AppInfo.getInstance().getVersionCode()))) {
          infoMap.putString("packageVersion", String.valueOf(AppInfo.getInstance().getVersionCode()));
        }
        if (!TextUtils.isEmpty(AppInfo.getInstance().getPackageName())) {
          infoMap.putString("packageName", AppInfo.getInstance().getPackageName());
        }
        if(!TextUtils.isEmpty(AppInfo.getInstance().getSiteCode())) {
          infoMap.putString("siteCode", AppInfo.getInstance().getSiteCode());
        }

        if(!TextUtils.isEmpty(AppInfo.getInstance().getGameCode())) {
          // The game code is stored under the key getGameCode, and receivers must read that exact
          // key.
          infoMap.putString("getGameCode", AppInfo.getInstance().getGameCode());
        }

        if(!TextUtils.isEmpty(AppInfo.getInstance().getPassport())) {
          infoMap.putString("passport", AppInfo.getInstance().getPassport());
        }

      } else {
        // A supplied bundle gets the same keys, and putString overwrites any caller values that
        // use those names.
        if (!TextUtils.isEmpty(String.valueOf(AppInfo.getInstance().getVersionCode()))) {
          infoMap.putString("packageVersion", String.valueOf(AppInfo.getInstance().getVersionCode()));
        }
        if (!TextUtils.isEmpty(AppInfo.getInstance().getPackageName())) {
          infoMap.putString("packageName", AppInfo.getInstance().getPackageName());
        }

        if(!TextUtils.isEmpty(AppInfo.getInstance().getSiteCode())) {
          infoMap.putString("siteCode", AppInfo.getInstance().getSiteCode());
        }

        if(!TextUtils.isEmpty(AppInfo.getInstance().getGameCode())) {
          infoMap.putString("getGameCode", AppInfo.getInstance().getGameCode());
        }

        if(!TextUtils.isEmpty(AppInfo.getInstance().getPassport())) {
          infoMap.putString("passport", AppInfo.getInstance().getPassport());
        }

      }
      LogUtil.debug("AcmeSdk","fb上报参数：");
      LogUtil.debug("AcmeSdk",infoMap.toString());
      // The name logPurchase is reserved for purchases in US dollars; for example, a logCount of
      // 4.99 is sent as BigDecimal 4.99 in USD.
      if (eventName.equals("logPurchase")) {
        eventsLogger.logPurchase(BigDecimal.valueOf(logCount), Currency.getInstance(
            Locale.US), infoMap);
      } else if (logCount != 0) {
        // Any nonzero count, negative included, is sent as the event value; exactly 0 falls
        // through to the call without a value.
        eventsLogger.logEvent(eventName, logCount, infoMap);
      } else {
        eventsLogger.logEvent(eventName, infoMap);
      }
    } catch (Exception e) {
    }
  }

}
