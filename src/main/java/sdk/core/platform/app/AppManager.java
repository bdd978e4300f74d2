/*
 * A lazily created singleton; exitGame finishes whichever Activity last stored itself in
 * gameActivity and does nothing while it is null.
 */
package sdk.core.platform.app;

import android.app.Activity;

/**
 * Keeps the game's Activity, which registers itself here, so that exitGame can end the game.
 */
public class AppManager {
  public static AppManager instance;
  /**
   * Each new GameActivity overwrites this, so only the latest one is finished.
   */
  public Activity gameActivity;

  public static AppManager getInstance() {
    if (instance == null) {
      synchronized (AppManager.class) {
        if (instance == null) {
          instance = new AppManager();
        }
      }
    }
    return instance;
  }

  public void exitGame() {
    if (gameActivity != null) {
      gameActivity.finish();
    }
  }
}
