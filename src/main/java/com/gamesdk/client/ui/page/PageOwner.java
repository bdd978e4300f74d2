/*
 * Holds a public flag that PageWebViewClient updates as each page URL loads.
 */
package com.gamesdk.client.ui.page;

/**
 * Owner of an in-app web page; video is true while the page shows a video.
 */
public class PageOwner {
  public boolean video;

  public static void setVideo(PageOwner owner, boolean video) {
    owner.video = video;
  }
}
