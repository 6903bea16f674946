/*
 * Gives the team-list screen a typed handle on its embedded refresh layout's binding, as include,
 * and on the tv_sub_add text view. The inflate overloads all reach inflateInternal with this
 * layout's id, and those without a component use the library default. bind wraps a view already
 * inflated from the layout.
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

import com.misatix.mzmanager.R;

public abstract class ActivityTeamListBinding extends ViewDataBinding {
    @NonNull
    public final CommonRefreshLayoutBinding include;
    @NonNull
    public final TextView tvSubAdd;

    /**
     * Registering include as a contained binding makes this object its container, so rebinds the
     * child requests are routed up through it.
     */
    protected ActivityTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRefreshLayoutBinding include,
        TextView tvSubAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.tvSubAdd = tvSubAdd;
    }

    @NonNull
    public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; inflation happens in the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTeamListBinding>inflateInternal(inflater, R.layout.activity_team_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTeamListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTeamListBinding>inflateInternal(inflater, R.layout.activity_team_list, null, false, component);
    }

    public static ActivityTeamListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeamListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Creates the binding for this layout id on the given view and narrows it to this type.
        return (ActivityTeamListBinding)bind(component, view, R.layout.activity_team_list);
    }
}
