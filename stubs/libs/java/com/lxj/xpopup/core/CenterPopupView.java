// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): the subclass's layout centred in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Plays no scale-in animation, unlike XPopup's centre popup, which scales in from the middle.
 */
public class CenterPopupView extends BasePopupView {
    private View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    @Override
    protected Dialog createDialog() {
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((LayoutParams) popupImplView.getLayoutParams()).gravity = Gravity.CENTER;
        addView(popupImplView);
        Dialog dialog = super.createDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
