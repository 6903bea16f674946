/*
 * Shows a modal loading dialog with an animated spinner and an optional message. show creates it
 * with the Custom_Progress style and the dialog_loading layout, and hides the message view when
 * the text is empty. It stops outside touches from cancelling, centres the window with a light
 * dim, and returns the dialog already showing. setMessage can later reveal and fill the message,
 * and the static field keeps only the dialog from the latest show call.
 */
package com.misatix.mzmanager.framwork.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatix.mzmanager.R;

public class CustomProgress extends Dialog {

    private static CustomProgress dialog;

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // The spinner's background must be an AnimationDrawable or the cast fails; it is started
        // here, once the dialog's window has focus events, rather than at creation.
        ImageView imageView = findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView
                .getBackground();
        spinner.start();
    }

    public void setMessage(CharSequence message) {
        if (message != null && message.length() > 0) {
            // Visibility is restored because show sets the message view to GONE when it was
            // created with empty text; null or empty input leaves the view unchanged.
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    /**
     * 弹出Loading对话框
     */
    public static CustomProgress show(Context context, CharSequence message,
                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        dialog = new CustomProgress(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.dialog_loading);
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }
}
