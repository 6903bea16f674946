// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a view shown in an Android Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * 默认：无标题的 Dialog 显示本 View
     */
    protected Dialog createDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        return dialog;
    }

    protected void onCreate() {
    }

    /**
     * Shows the Dialog at once with no opening animation, unlike XPopup, which animates a popup
     * in.
     */
    public BasePopupView show() {
        if (dialog == null) {
            dialog = createDialog();
            onCreate();
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (!popupInfo.hasShadowBg) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (popupInfo.isClickThrough) {
            // 外部点击穿透到下层，同时关闭弹窗
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
        if (popupInfo.atView != null) {
            View atView = popupInfo.atView;
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            WindowManager.LayoutParams params = window.getAttributes();
            if (popupInfo.isCenterHorizontal) {
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                params.x = location[0] + (atView.getWidth() - getResources().getDisplayMetrics().widthPixels) / 2;
            } else {
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = location[0];
            }
            params.y = location[1] + atView.getHeight();
            window.setAttributes(params);
        }
        if (popupInfo.maxHeight > 0) {
            View decor = window.getDecorView();
            decor.post(() -> {
                if (decor.getHeight() > popupInfo.maxHeight) {
                    window.setLayout(window.getAttributes().width, popupInfo.maxHeight);
                }
            });
        }
        return this;
    }

    /**
     * Closes the Dialog at once with no closing animation, unlike XPopup, which animates the popup
     * out first.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
