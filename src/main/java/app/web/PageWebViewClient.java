/*
 * Loads each navigation inside the same WebView and marks the owning page as video when the URL
 * contains vedio.
 */
package app.web;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gamesdk.client.ui.page.PageOwner;

public class PageWebViewClient extends WebViewClient {
  public final PageOwner owner;

  public PageWebViewClient(PageOwner owner) {
    this.owner = owner;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (!TextUtils.isEmpty(url)) {
      boolean isVideo = url.contains("vedio");
      PageOwner.setVideo(this.owner, isVideo);
    }

    // Returning true after loadUrl keeps navigation in this view; an empty URL still loads, and
    // the video flag stays unchanged.
    view.loadUrl(url);
    return true;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (view.getProgress() == 100) {
      Log.v("AcmeSdk", "页面加载完成");
    }

  }
}
