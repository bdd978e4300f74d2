/*
 * Builds a non-cancelable exit confirmation dialog from a layout, a style and view IDs looked up
 * by resource name, then shows it. Confirm, when a callback is given, calls AppManager's exitGame,
 * then the callback's doExitGame, then dismisses the dialog. Cancel and close only dismiss it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lgame.lxskr.model.callback.InitCallBack;
import com.teldalor.iehdsh.ResourceHelper;

import sdk.core.platform.app.AppManager;

/**
 * Shows the exit prompt. The button fields are static and are reassigned on every show, so they
 * refer to the most recently shown dialog until it is dismissed.
 */
public class ExitDialog extends View {

  public static ImageView closeButton;
  public static Button confirmButton;
  public static Button cancelButton;

  public ExitDialog(Context context) {
    super(context);
  }

  public static void show(final Context mContext, final InitCallBack callback) {

    // 加载 dialog 布局 View

    int dialogLayoutId = ResourceHelper.getResIdFromFileName(mContext, "layout", "gbnfj_pjgjnzxm_ffdoxcdtqu_cozcwlmi");

    LayoutInflater inflater = LayoutInflater.from(mContext);
    View dialogLayout = inflater.inflate(dialogLayoutId, null);

    //加载 dialog 样式
    int dialogStyleId = ResourceHelper.getResIdFromFileName(mContext, "style", "gbnfj_pjgjnzxm_dttabnonmr_alninhzb");
    final Dialog dialog = new Dialog(mContext, dialogStyleId);
    // The back key and outside touches cannot dismiss the dialog, so only its buttons close it.
    dialog.setCancelable(false);
    dialog.setContentView(dialogLayout);
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface d) {
        // Clearing the static fields on dismiss drops the references to this dialog's views.
        confirmButton = null;
        cancelButton = null;
        closeButton = null;
      }
    });

    // 确定按钮
    int confirmId = ResourceHelper.getResIdFromFileName(mContext, "id", "gbnfj_pjgjnzxm_ftajzwlipx_zrkkstuu");
    // All three IDs must exist in the inflated layout, since each button is used below without a
    // null check.
    confirmButton = dialogLayout.findViewById(confirmId);

    // 取消按钮
    int cancelId = ResourceHelper.getResIdFromFileName(mContext,"id","gbnfj_pjgjnzxm_yimwmzkstw_vafzlfuk");
    cancelButton = dialogLayout.findViewById(cancelId);

    // 关闭按钮
    int closeId = ResourceHelper.getResIdFromFileName(mContext, "id", "gbnfj_pjgjnzxm_kfgskvqaux_qdlkwgru");
    closeButton = dialogLayout.findViewById(closeId);

    dialog.show();

    // Listeners are attached after show through the static fields, which still point at this
    // dialog's buttons at that moment.
    confirmButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // With a null callback, confirm does nothing and the dialog stays open.
        if (callback != null) {
          // App-level exit state is set first, then the game's own exit handler runs, and the
          // dialog is dismissed last.
          AppManager.getInstance().exitGame();
          callback.doExitGame();
          dialog.dismiss();
        }
      }
    });
    
    closeButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    cancelButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }
}
