/*
 * One shared AppInfo whose public fields the game writes directly, as GameActivity.initContext
 * does, and whose getters only read them back.
 */
package sdk.core.platform.app;

/**
 * The game's details, set by the game; FacebookManager adds them to logged events.
 */
public class AppInfo {
  public static AppInfo instance;
  public int versionCode;
  public String packageName;
  public String siteCode;
  public String gameCode;
  /**
   * GameActivity never sets this, and FacebookManagerTest shows that logged events leave it out.
   */
  public String passport;

  public static AppInfo getInstance() {
    if (instance == null) {
      synchronized (AppInfo.class) {
        if (instance == null) {
          instance = new AppInfo();
        }
      }
    }
    return instance;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getSiteCode() {
    return siteCode;
  }

  public String getGameCode() {
    return gameCode;
  }

  public String getPassport() {
    return passport;
  }
}
