/*
 * Drives FacebookManager's login and event logging under Robolectric. A login starts an activity
 * for result; answerLogin replies, and GameActivity.onActivityResult carries the reply to
 * FacebookManager, which sets the current AccessToken and calls the listener. Events are checked
 * through the log lines AppEventsLogger writes.
 */
package app.facebook;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_FIRST_USER;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.gamesdk.client.ui.page.LoginPage;

import example.GameActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class FacebookManagerTest {
  private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
  private final FacebookManager facebook = FacebookManager.getInstance();

  /**
   * Writes each outcome as a string: success as token plus its value, failures as code and message
   * or just message.
   */
  static class Listener extends LoginPage.LoginAction.LoginListener {
    final List<String> results = new ArrayList<>();

    @Override
    public void onSuccess(Bundle bundle) {
      results.add("token " + bundle.getString("token"));
    }

    @Override
    public void onFailure(int code, String message) {
      results.add(code + " " + message);
    }

    @Override
    public void onFailure(String message) {
      results.add(message);
    }
  }

  @Test
  public void loginReportsTheTokenACancelAndAnError() {
    Listener listener = new Listener();
    facebook.login(activity, listener);
    // An OK answer with a token expiring one minute from now becomes the current token and a
    // success.
    answerLogin(RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_TOKEN, "token-1")
        .putExtra(LoginManager.EXTRA_EXPIRES, System.currentTimeMillis() + 60_000));
    assertEquals("token-1", AccessToken.getCurrentAccessToken().getToken());

    facebook.login(activity, listener);
    // Logging in again while a live token is current clears it at once, before any answer.
    assertNull(AccessToken.getCurrentAccessToken());
    answerLogin(RESULT_CANCELED, null);
    facebook.login(activity, listener);
    answerLogin(RESULT_FIRST_USER, null);

    // One result per answered login: success, then 20002 with cancel, then 20003 with some message
    // for an unrecognised result code.
    assertEquals(3, listener.results.size());
    assertEquals("token token-1", listener.results.get(0));
    assertEquals("20002 cancel", listener.results.get(1));
    assertTrue(listener.results.get(2).startsWith("20003 "));

    // An expiry of 0 is already past; with such a token current, login leaves it in place rather
    // than clearing it.
    AccessToken expired = new AccessToken("token-0", 0);
    AccessToken.setCurrentAccessToken(expired);
    facebook.login(activity, listener);
    assertEquals(expired, AccessToken.getCurrentAccessToken());
  }

  /**
   * Replies to the last activity that login started for result, with the given code and data.
   */
  private void answerLogin(int resultCode, Intent data) {
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    shadowOf(activity).receiveResult(request, resultCode, data);
  }

  @Test
  public void logEventAddsTheAppDetailsAndLogsValuesAndPurchases() {
    ShadowLog.clear();
    Bundle given = new Bundle();
    given.putString("stage", "2");

    // A value of 0 logs the event without a value, while 5 is logged as 5.0, and the event name
    // logPurchase becomes a purchase in USD.
    facebook.logEvent(activity, "level_up", 0, null);
    facebook.logEvent(activity, "score", 5, given);
    facebook.logEvent(activity, "logPurchase", 9.99, null);

    List<LogItem> logs = ShadowLog.getLogsForTag("AppEventsLogger");
    String plain = logs.get(0).msg;
    assertTrue(plain, plain.startsWith("level_up Bundle["));
    // The AppInfo values are added under these keys, including the key getGameCode as it stands;
    // passport is not.
    assertTrue(plain, plain.contains("packageVersion=3") && plain.contains("siteCode=site-1")
        && plain.contains("getGameCode=game-1") && plain.contains("packageName=com.teldalor.iehdsh"));
    assertFalse(plain, plain.contains("passport"));
    // A passed Bundle is filled in place, so the caller's own object gains siteCode.
    assertEquals("site-1", given.getString("siteCode"));
    assertTrue(logs.get(1).msg, logs.get(1).msg.startsWith("score 5.0 Bundle[")
        && logs.get(1).msg.contains("stage=2"));
    assertTrue(logs.get(2).msg, logs.get(2).msg.startsWith("purchase 9.99 USD Bundle["));
  }
}
