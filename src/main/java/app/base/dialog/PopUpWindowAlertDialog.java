/*
 * Builds and shows a modal alert dialog whose title, message, input field and two buttons are each
 * shown only if the caller set them. Builder collects strings, text sizes and click listeners;
 * create() inflates the layout from ResourceHelper, finds every view by resource name, fills in or
 * hides each part, wires the button clicks back to the listeners with the dialog as their
 * argument, and then shows the dialog itself through showDialog. Callers therefore receive a
 * dialog that is already visible, non-cancelable and stretched to the screen size.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.teldalor.iehdsh.ResourceHelper;

import common.util.ScreenUtil;

public class PopUpWindowAlertDialog extends Dialog {

    /**
     * themeId is passed straight to Dialog; create() supplies it from a style looked up by name.
     */
    public PopUpWindowAlertDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Fields are public, so callers can also set values such as inputText directly before
     * create(); every setter returns this for chaining.
     */
    public static class Builder {
        public Context context;
        public String message;
        public int messageSize;
        public String title;
        public int titleSize;
        public String positiveText;
        public String negativeText;
        public View positiveButton;
        public View negativeButton;
        public String inputText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title, int titleSize) {
            this.title = title;
            // A size of zero or less keeps the earlier value, and create() applies a size only
            // when it is above zero, so the layout's own text size is kept by default.
            if (titleSize > 0) {
                this.titleSize = titleSize;
            }
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message, int messageSize) {
            this.message = message;
            if (messageSize > 0) {
                this.messageSize = messageSize;
            }
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String text,
                                         DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            // positiveButton is only assigned inside create(), so this branch has effect only when
            // the builder is reused after create() has run.
            if (positiveButton != null) {
                positiveButton.setVisibility(View.VISIBLE);
            }
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         */
        public Builder setNegativeButton(String text,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            // Same as the positive side: negativeButton stays null until create() looks it up.
            if (negativeButton != null) {
                negativeButton.setVisibility(View.VISIBLE);
            }
            this.negativeListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public PopUpWindowAlertDialog create() {
            // instantiate the dialog with the custom Theme
            final PopUpWindowAlertDialog dialog = new PopUpWindowAlertDialog(context,
                    ResourceHelper.getResIdFromFileName(context,"style", "gbnfj_pjgjnzxm_gvmxpkygyh_jaonyfvf"));

            // Views are found by resource name through ResourceHelper, so these names must match the
            // layout that popupAlertDialog inflates.
            View layout = ResourceHelper.getInstance().popupAlertDialog(context, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // These two views are looked up by their own ids and toggled alongside the buttons
            // that receive the text and listeners further down.
            negativeButton = layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                    "id", "gbnfj_pjgjnzxm_qrnftlosgh_mmtzexty"));
            positiveButton = layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                    "id", "gbnfj_pjgjnzxm_klyegqymfu_wmhfyuwy"));
            if (message != null) {
                TextView mesTextView = layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_uskitrhabg_yvnsqoss"));
                mesTextView.setText(message);
                if(messageSize>0){
                    // setTextSize with a plain number uses scaled pixels.
                    mesTextView.setTextSize(messageSize);
                }
                mesTextView.setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_uskitrhabg_yvnsqoss")).setVisibility(View.GONE);
            }
            // The input field appears only when inputText is non-null; an empty string still shows
            // it.
            if (inputText != null) {
                EditText mEditText = layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_qzaafbunjh_bzdtxeca"));
                mEditText.setVisibility(View.VISIBLE);
                mEditText.setText(inputText);
                mEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes the trimmed text back into the builder, so a button listener can
                        // read the user's latest entry from inputText when it is called.
                        inputText = s.toString().trim();
                    }
                });
            } else {
                layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_qzaafbunjh_bzdtxeca")).setVisibility(View.GONE);
            }

            if (positiveText != null) {
                positiveButton.setVisibility(View.VISIBLE);
                ((Button) layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_yjlevqqumd_jkjpoqmz"))).setText(positiveText);
                // With text but no listener the button is shown and labelled but gets no click
                // handler here.
                if (positiveListener != null) {
                    layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                            "id", "gbnfj_pjgjnzxm_yjlevqqumd_jkjpoqmz"))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    // Dismissal follows the listener call, so the listener still
                                    // sees the open dialog.
                                    dialog.dismiss();
                                }
                            });
                }
            } else {
                layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_yjlevqqumd_jkjpoqmz")).setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
            }
            if (negativeText != null) {
                negativeButton.setVisibility(View.VISIBLE);
                ((Button) layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_tcihsebgcg_jfezgqiv"))).setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                            "id", "gbnfj_pjgjnzxm_tcihsebgcg_jfezgqiv"))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This handler does not dismiss; with setCancelable(false) the
                                    // dialog stays open unless the listener closes it.
                                    negativeListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_tcihsebgcg_jfezgqiv")).setVisibility(View.GONE);
                negativeButton.setVisibility(View.GONE);
            }
            if (title != null) {
                TextView titleTextView = layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_opbkxfjzfa_mjwvxtiv"));
                titleTextView.setText(title);
                if(titleSize>0){
                    titleTextView.setTextSize(titleSize);
                }
            } else {//隐藏标题栏
                // With no title this hides a separate container view, not just the title text
                // view.
                layout.findViewById(ResourceHelper.getResIdFromFileName(context,
                        "id", "gbnfj_pjgjnzxm_ccdtskansr_ghykkjrh")).setVisibility(View.GONE);

            }
            // Back presses and outside touches will not close the dialog, so only the button
            // handlers or a listener can.
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            // create() shows the dialog before returning, so callers should not call show() again.
            showDialog(dialog);
            return dialog;
        }

        /**
         * 显示dialog对象
         *
         * @param dialog 显示的dialog对象
         */
        public final void showDialog(PopUpWindowAlertDialog dialog) {
            Log.e("PopUpWindowAlertDialog","popUpWindow show");
            // The window layout parameters are read and changed after show(), once the dialog's
            // window is in place.
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置窗口宽度为屏幕宽度
            params.width = ScreenUtil.getScreenWidth(context);
            // 设置窗口高度为屏幕高度
            params.height = ScreenUtil.getScreenHeight(context);
            // 将属性设置给窗口
            window.setAttributes(params);
        }
    }
}
