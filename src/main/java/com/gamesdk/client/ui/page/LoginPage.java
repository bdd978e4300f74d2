/*
 * Nests the abstract listener a login flow reports to; FacebookManagerTest shows the success
 * Bundle carrying the token under the key token.
 */
package com.gamesdk.client.ui.page;

import android.os.Bundle;

import sdk.core.base.callback.LoginCallback;

/**
 * The login page's types that a login flow reports to.
 */
public class LoginPage {
  public static class LoginAction {
    /**
     * Gets a bundle on success; failures come through ResultCallback.onFailure.
     */
    public abstract static class LoginListener extends LoginCallback {
      public abstract void onSuccess(Bundle bundle);
    }
  }
}
