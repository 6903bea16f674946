// Stand-in for XPopup's builder (com.lxj.xpopup, no registry serves it): the popups are Android's own dialogs.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 弹窗每次显示都重新创建，关闭后不再占用资源
         */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isClickThrough(boolean isClickThrough) {
            popupInfo.isClickThrough = isClickThrough;
            return this;
        }

        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /**
         * 位置和状态栏阴影只对抽屉式弹窗有效，居中弹窗忽略
         */
        public Builder popupPosition(PopupPosition popupPosition) {
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        /**
         * 只有确定按钮(调用方都隐藏取消)
         */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText,
                                       OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            // Only a confirm button is built, so cancelBtnText, cancelListener and isHideCancel
            // are ignored, while the library shows a cancel button unless isHideCancel is true.
            return asCustom(new BasePopupView(context) {
                @Override
                protected Dialog createDialog() {
                    return new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                            .setPositiveButton(confirmBtnText, (d, which) -> confirmListener.onConfirm()).create();
                }
            });
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
            // iconIds is ignored, so no icons appear beside the items as they do in the library.
            return asCustom(new BasePopupView(context) {
                @Override
                protected Dialog createDialog() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
                    if (checkedPosition >= 0) {
                        builder.setSingleChoiceItems(data, checkedPosition, (d, which) -> {
                            d.dismiss();
                            selectListener.onSelect(which, data[which]);
                        });
                    } else {
                        builder.setItems(data, (d, which) -> selectListener.onSelect(which, data[which]));
                    }
                    Dialog dialog = builder.create();
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    return dialog;
                }
            });
        }

        /**
         * bindLayoutId、bindItemLayoutId 为 0 时使用默认布局
         */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener, int bindLayoutId, int bindItemLayoutId) {
            // atView does not place this dialog, so it opens as an ordinary dialog rather than
            // beside the anchor as in the library, and both layout ids are ignored.
            return asCustom(new BasePopupView(context) {
                @Override
                protected Dialog createDialog() {
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCanceledOnTouchOutside(true);
                    ListView listView = new ListView(context);
                    listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
                    listView.setOnItemClickListener((parent, view, position, id) -> {
                        dialog.dismiss();
                        selectListener.onSelect(position, data[position]);
                    });
                    dialog.setContentView(listView);
                    return dialog;
                }
            });
        }

        public BasePopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader imageLoader) {
            // srcView is ignored, so there is none of the library's zoom out of the source
            // thumbnail.
            return asCustom(new BasePopupView(context) {
                @Override
                protected Dialog createDialog() {
                    Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setOnClickListener(v -> dialog.dismiss());
                    dialog.setContentView(imageView);
                    imageLoader.loadImage(0, url, imageView);
                    return dialog;
                }
            });
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
