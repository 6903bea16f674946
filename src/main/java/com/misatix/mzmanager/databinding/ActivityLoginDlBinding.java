/*
 * Holds the login_dl layout's two EditTexts, a login button and two TextViews, plus one bindable
 * click listener. Callers set the listener through the abstract setter; the concrete binding
 * stores it and assigns it to the clickable views on the next binding pass. The static inflate and
 * bind helpers without a component use DataBindingUtil's default component and delegate to
 * deprecated overloads carrying this layout's resource id.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public abstract class ActivityLoginDlBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogins;
    @NonNull
    public final EditText etIdcard;
    @NonNull
    public final EditText etPw;
    @NonNull
    public final TextView ivDel;
    @NonNull
    public final TextView tvLoginReg;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Parameter order pairs with the subclass casts; the two EditTexts and the two TextViews are
     * each interchangeable by type, so a swap would compile and cross the fields.
     */
    protected ActivityLoginDlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogins,
        EditText etIdcard,
        EditText etPw,
        TextView ivDel,
        TextView tvLoginReg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogins = btnLogins;
        this.etIdcard = etIdcard;
        this.etPw = etPw;
        this.ivDel = ivDel;
        this.tvLoginReg = tvLoginReg;
    }

    /**
     * Implementations store the listener and request a rebind; the views change only when the
     * following binding pass runs.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns the last listener set, or null before any set.
        return mOnClickListener;
    }

    @NonNull
    public static ActivityLoginDlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginDlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot is ignored and the detached tree is returned.
        return ViewDataBinding.<ActivityLoginDlBinding>inflateInternal(inflater, R.layout.activity_login_dl, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginDlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginDlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated root is not attached to anything, so the caller adds it.
        return ViewDataBinding.<ActivityLoginDlBinding>inflateInternal(inflater, R.layout.activity_login_dl, null, false, component);
    }

    public static ActivityLoginDlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginDlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of activity_login_dl, or the lookup or cast fails.
        return (ActivityLoginDlBinding)bind(component, view, R.layout.activity_login_dl);
    }
}
