/*
 * A centered confirmation popup that shows a photo loaded through GlideUtils and can also show a
 * contract's name, team and work type. The constructor picks the mode: the two-argument form hides
 * the content block, and the ContractBean form shows it. onCreate binds the layout named by
 * getImplLayoutId, then initView wires the buttons, loads the photo and fills or hides the text.
 */
package com.misatix.mzmanager.framwork.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.utilspro.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.databinding.DialogPhotoConfirmBinding;
import com.misatix.mzmanager.utils.WorkTypeUtils;

import java.util.LinkedHashMap;

/**
 * 弹出确认的dialog
 */
public class AttendPhotoShowPopup extends CenterPopupView {
private Object photo;
DialogPhotoConfirmBinding binding;
private OnDialogConfirmLister onDialogConfirmLister;
private boolean isShowContent;
private ContractBean contractBean;


public AttendPhotoShowPopup(Context context, Object photo) {
    super(context);
    this.photo = photo;
    this.isShowContent = false;
}

public AttendPhotoShowPopup(Context context, Object photo, ContractBean bean) {
    super(context);
    this.contractBean = bean;
    this.photo = photo;
    this.isShowContent = true;
}

@Override
protected void onCreate() {
    super.onCreate();
    ViewDataBinding viewDataBinding = DataBindingUtil.bind(getPopupImplView());
    if (viewDataBinding instanceof DialogPhotoConfirmBinding) {
        binding = (DialogPhotoConfirmBinding) viewDataBinding;
    }
    initView();
}

private void initView() {
    binding.tvCancel.setOnClickListener(v -> dismiss());
    // Confirm notifies the listener, if one is set, before dismissing; cancel only dismisses and
    // never calls the listener.
    binding.tvConfirm.setOnClickListener(v -> {
        if (onDialogConfirmLister != null) {
            onDialogConfirmLister.onConfirm();
        }
        dismiss();
    });
    setPhoto(photo);
    if (isShowContent) {
        binding.llDialogContent.setVisibility(VISIBLE);
        setShowTxt(contractBean);
    } else {
        binding.llDialogContent.setVisibility(GONE);
    }

}

private void setPhoto(Object photo) {
    GlideUtils.loadUrl(getContext(), photo, binding.imgFace);
}

/**
 * Reads binding, which is assigned in onCreate, so this must run after the popup has been created.
 */
public void setShowTxt(ContractBean data) {
    binding.tvName.setText(data.getName());
    binding.tvTeamName.setText(data.getTeamName());
    // The bean's work type code is the key into this map; a code missing from the map makes get
    // return null, and that null is passed to setText.
    LinkedHashMap<String, String> workTypeData = WorkTypeUtils.getWorkTypeData(getContext());
    binding.tvWorkType.setText(workTypeData.get(data.getWorkType()));
}


public void setOnDialogConfirmList(OnDialogConfirmLister onDialogConfirmLister) {
    this.onDialogConfirmLister = onDialogConfirmLister;
}

@Override
protected int getImplLayoutId() {
    return R.layout.dialog_photo_confirm;
}

public interface OnDialogConfirmLister {
void onConfirm();
}

}
