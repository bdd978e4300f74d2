/*
 * Sets up a hardware-accelerated, full-screen activity window that lets content extend behind the
 * status bar and, on Android P and later, into the display cutout, then builds the screen through
 * abstract hooks that subclasses fill in. onCreate calls them in a fixed order: parseExtras with
 * the intent extras, getLayoutId to inflate rootView, initView with that view, initListeners, and
 * finally initContext. dispatchTouchEvent hides the soft keyboard when a touch starts outside the
 * focused EditText, using isTouchOutsideEditText and hideKeyboard.
 */
package app.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.teldalor.iehdsh.ResourceHelper;

public abstract class BaseActivity extends Activity {
    /**
     * Read only once, in onCreate after parseExtras, so a subclass must change it before or inside
     * parseExtras for it to affect the translucent bars.
     */
    public boolean immersiveEnabled = true;
    public View rootView = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // 开启硬件加速
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );

        // 移除头部标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to run before setContentView below, which is why all window
        // setup comes first.
        Log.e("弹出来","onCreate");
        // 隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 内容布局延伸到状态栏区域
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // 配置 LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 选项以允许内容在刘海区域显示
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // getExtras returns null when the intent carries no extras, so parseExtras must accept
        // null.
        Bundle extras = getIntent().getExtras();
        parseExtras(extras);
        // Inflated with no parent, so the layout's root layout parameters are not applied until
        // setContentView attaches it.
        rootView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        if (immersiveEnabled) applyImmersiveFlags();
        setContentView(rootView);
        // 初始化界面
        initView(rootView);
        // 初始化Listener
        initListeners();
        // 初始化Context
        initContext(this);
    }

    public final void applyImmersiveFlags() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public int getResourceId(String type, String name){
        return ResourceHelper.getResIdFromFileName(this, type, name);
    }

    public void setImmersiveEnabled(boolean immersiveEnabled) {
        this.immersiveEnabled = immersiveEnabled;
    }

    public abstract void parseExtras(Bundle extras);

    @Override
    public void finish() {
        super.finish();
    }

    public abstract int getLayoutId();
    public abstract void initView(View rootView);
    public abstract void initListeners();
    public abstract void initContext(Context context);

    /**
     * 分发事件给 view，点击输入框外部时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, so the keyboard is hidden once per gesture and not on
        // every move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 拿到获取焦点的控件
            View view = getCurrentFocus();
            // 判断用户触摸的位置，是否获取焦点的控件
            if (isTouchOutsideEditText(view, ev)) {
                // view is non-null here because isTouchOutsideEditText returns false for null.
                hideKeyboard(view.getWindowToken());
            }
        }
        // 分发事件，必不可少，否则所有的 view 相应不到 onTouch
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the raw touch point is not
     * strictly inside its bounds, so a touch exactly on an edge counts as outside; any other view
     * or null gives false.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if (view != null && view instanceof EditText) {
            int[] location = {0, 0};
            // 获取控件在窗口中位置，返回的数组分别为控件左顶点的 x、y 值
            view.getLocationInWindow(location);
            // Example: an EditText at window position (100, 200) sized 300 by 50 gives left 100,
            // right 400, top 200, bottom 250; a touch at (150, 260) fails y < 250 and returns
            // true.
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            // 判断触摸位置如果在控件外面则返回 true
            return !(ev.getRawX() > left) || !(ev.getRawX() < right) || !(ev.getRawY() > top) || !(ev.getRawY() < bottom);
        }
        return false;
    }

    public final void hideKeyboard(IBinder token) {
        if (token != null) {
            // 关闭软键盘
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
