/*
 * Exposes the dialog_photo_confirm layout through seven final fields: an ImageView, a LinearLayout
 * and five TextViews. The subclass locates these views and sets the fields once through the
 * protected constructor. The inflate overloads build a new tree from
 * R.layout.dialog_photo_confirm, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent(), so every
 * path ends in ViewDataBinding.inflateInternal or the base bind(component, view, layoutId).
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class DialogPhotoConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFace;
    @NonNull
    public final LinearLayout llDialogContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final TextView tvWorkType;

    /**
     * Parameters arrive in name order, which differs from the slot order in the subclass's id
     * table.
     */
    protected DialogPhotoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgFace,
        LinearLayout llDialogContent,
        TextView tvCancel,
        TextView tvConfirm,
        TextView tvName,
        TextView tvTeamName,
        TextView tvWorkType) {
        // The base constructor runs before any field here is assigned, so it sees them as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFace = imgFace;
        this.llDialogContent = llDialogContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvTeamName = tvTeamName;
        this.tvWorkType = tvWorkType;
    }

    @NonNull
    public static DialogPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<DialogPhotoConfirmBinding>inflateInternal(inflater, R.layout.dialog_photo_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is detached: with a null parent and no attach, the caller must place the
        // root.
        return ViewDataBinding.<DialogPhotoConfirmBinding>inflateInternal(inflater, R.layout.dialog_photo_confirm, null, false, component);
    }

    public static DialogPhotoConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPhotoConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogPhotoConfirmBinding)bind(component, view, R.layout.dialog_photo_confirm);
    }
}
