/*
 * Exposes the common_slide_rcv layout through three fields, set once by the protected constructor:
 * the TextView dialog, the RecyclerView rcvSlide and the SideBar sidrbar. The inflate overloads
 * build a new tree from R.layout.common_slide_rcv, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * the base bind(component, view, layoutId).
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.sortlist.SideBar;

public abstract class CommonSlideRcvBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialog;
    @NonNull
    public final RecyclerView rcvSlide;
    @NonNull
    public final SideBar sidrbar;

    /**
     * The views arrive already found by the subclass; this constructor only stores them after the
     * base is set up.
     */
    protected CommonSlideRcvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dialog,
        RecyclerView rcvSlide,
        SideBar sidrbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialog = dialog;
        this.rcvSlide = rcvSlide;
        this.sidrbar = sidrbar;
    }

    @NonNull
    public static CommonSlideRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonSlideRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<CommonSlideRcvBinding>inflateInternal(inflater, R.layout.common_slide_rcv, root, attachToRoot, component);
    }

    @NonNull
    public static CommonSlideRcvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonSlideRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<CommonSlideRcvBinding>inflateInternal(inflater, R.layout.common_slide_rcv, null, false, component);
    }

    public static CommonSlideRcvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonSlideRcvBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the base bind knows which layout the view belongs to, then
        // casts.
        return (CommonSlideRcvBinding)bind(component, view, R.layout.common_slide_rcv);
    }
}
