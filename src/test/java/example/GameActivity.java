/*
 * Serves as the activity every Robolectric test builds: BaseActivity calls its hooks in onCreate,
 * and initContext, which runs last, wires up the shared singletons the other tests use.
 */
package example;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lgame.lxskr.model.callback.InitCallBack;
import com.teldalor.iehdsh.ResourceHelper;

import app.base.activity.BaseActivity;
import app.facebook.FacebookManager;
import app.pay.PayManager;
import app.ui.dialog.ExitDialog;
import sdk.core.platform.app.AppInfo;
import sdk.core.platform.app.AppManager;

/**
 * A game's screen on this library: it starts Facebook and payment, fills in its details, forwards
 * activity results to FacebookManager and offers the exit prompt on back.
 */
public class GameActivity extends BaseActivity implements InitCallBack {

    @Override
    public void parseExtras(Bundle extras) {
    }

    @Override
    public int getLayoutId() {
        // The layout id comes from ResourceHelper by resource name.
        return ResourceHelper.getInstance().LoginActivity(this);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initListeners() {
    }

    /**
     * AppInfo is filled here, so FacebookManager's events carry version 3, site-1 and game-1;
     * registering with AppManager lets the exit prompt finish this activity.
     */
    @Override
    public void initContext(Context context) {
        AppInfo info = AppInfo.getInstance();
        info.versionCode = 3;
        info.packageName = context.getPackageName();
        info.siteCode = "site-1";
        info.gameCode = "game-1";
        FacebookManager.getInstance().init(context);
        PayManager.getInstance().init(context);
        AppManager.getInstance().gameActivity = this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding, a login answer would never reach FacebookManager, and the login
        // listener would get no result.
        super.onActivityResult(requestCode, resultCode, data);
        FacebookManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The activity itself is the InitCallBack, so confirming exit calls the empty doExitGame.
        ExitDialog.show(this, this);
    }

    @Override
    public void doExitGame() {
    }
}
