// Stand-in for the Facebook SDK's AccessToken (a sign-in service, not rebuilt here).
package com.facebook;

/** A login's token and its expiry; the current one is kept until a new login or logOut. */
public class AccessToken {
  private static AccessToken current;
  private final String token;
  private final long expiresAtMillis;

  public AccessToken(String token, long expiresAtMillis) {
    this.token = token;
    this.expiresAtMillis = expiresAtMillis;
  }

  public static AccessToken getCurrentAccessToken() {
    return current;
  }

  /**
   * Only kept in memory; the Facebook SDK also saves and broadcasts it.
   */
  public static void setCurrentAccessToken(AccessToken accessToken) {
    current = accessToken;
  }

  public String getToken() {
    return token;
  }

  public boolean isExpired() {
    return System.currentTimeMillis() >= expiresAtMillis;
  }
}
