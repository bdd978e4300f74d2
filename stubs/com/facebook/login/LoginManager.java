// Stand-in for the Facebook SDK's LoginManager (a sign-in service, not rebuilt here).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Starts the login screen for a result; the screen answers RESULT_OK with EXTRA_TOKEN and
 * EXTRA_EXPIRES (milliseconds since the epoch), RESULT_CANCELED, or any other code for an error.
 */
public class LoginManager {
  public static final int REQUEST_CODE = 4201;
  public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
  public static final String EXTRA_PERMISSIONS = "permissions";
  public static final String EXTRA_TOKEN = "access_token";
  public static final String EXTRA_EXPIRES = "expires";
  private static LoginManager instance;

  public static synchronized LoginManager getInstance() {
    if (instance == null) {
      instance = new LoginManager();
    }
    return instance;
  }

  public void registerCallback(CallbackManager callbackManager,
      final FacebookCallback<LoginResult> callback) {
    callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback() {
      @Override
      public void onActivityResult(int resultCode, Intent data) {
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
          AccessToken accessToken = new AccessToken(token, data.getLongExtra(EXTRA_EXPIRES, 0));
          AccessToken.setCurrentAccessToken(accessToken);
          callback.onSuccess(new LoginResult(accessToken));
        } else if (resultCode == Activity.RESULT_CANCELED) {
          callback.onCancel();
        } else {
          callback.onError(new FacebookException("login failed, result " + resultCode));
        }
      }
    });
  }

  /**
   * Clears only the access token, unlike the Facebook SDK, whose logOut also clears the current
   * Profile.
   */
  public void logOut() {
    AccessToken.setCurrentAccessToken(null);
  }

  /**
   * Passes the permissions on unchecked, unlike the Facebook SDK, which throws a FacebookException
   * when a publish permission is asked for here.
   */
  public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
    Intent intent = new Intent(ACTION_LOGIN)
        .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
    activity.startActivityForResult(intent, REQUEST_CODE);
  }
}
