/*
 * ExitDialog calls doExitGame on confirm, once the game Activity is already finishing.
 */
package com.lgame.lxskr.model.callback;

/**
 * The game's callback; doExitGame runs when the player confirms the exit prompt.
 */
public interface InitCallBack {
  void doExitGame();
}
