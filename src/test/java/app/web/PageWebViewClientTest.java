/*
 * Checks that PageWebViewClient loads every link in the same WebView and keeps PageOwner's video
 * flag in step with the URL.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.gamesdk.client.ui.page.PageOwner;

import example.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageWebViewClientTest {

  @Test
  public void linksOpenInTheSameViewAndTheVideoFlagFollowsTheUrl() {
    WebView webView = new WebView(Robolectric.buildActivity(GameActivity.class).setup().get());
    PageOwner owner = new PageOwner();
    PageWebViewClient client = new PageWebViewClient(owner);
    webView.setWebViewClient(client);

    // Returning true means the client handled the link itself, here by loading it into this view;
    // a URL containing vedio sets the flag.
    assertTrue(client.shouldOverrideUrlLoading(webView, "https://game.test/vedio/7"));
    assertEquals("https://game.test/vedio/7", shadowOf(webView).getLastLoadedUrl());
    assertTrue(owner.video);
    // An empty URL leaves the flag as it was; any other URL clears it.
    client.shouldOverrideUrlLoading(webView, "");
    assertTrue(owner.video);
    client.shouldOverrideUrlLoading(webView, "https://game.test/news");
    assertFalse(owner.video);
  }
}
