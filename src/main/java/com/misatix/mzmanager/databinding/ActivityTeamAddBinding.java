/*
 * Gives the team-add screen typed handles on its five titled item views, for company, name,
 * person, phone and work type, so screen code reaches them without view lookups. The inflate
 * overloads all end in inflateInternal with this layout's id, and the ones without a component
 * fill in the library default. bind wraps a view already inflated from the layout.
 */
package com.misatix.mzmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityTeamAddBinding extends ViewDataBinding {
    @NonNull
    public final ItemWithTitleView itTeamAddCompany;
    @NonNull
    public final ItemWithTitleView itTeamAddName;
    @NonNull
    public final ItemWithTitleView itTeamAddPerson;
    @NonNull
    public final ItemWithTitleView itTeamAddPhone;
    @NonNull
    public final ItemWithTitleView itTeamAddWorktype;

    /**
     * Parameters follow field name order, not the order the views appear in the layout. The
     * subclass passes each mapped slot to the matching parameter.
     */
    protected ActivityTeamAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView itTeamAddCompany,
        ItemWithTitleView itTeamAddName,
        ItemWithTitleView itTeamAddPerson,
        ItemWithTitleView itTeamAddPhone,
        ItemWithTitleView itTeamAddWorktype) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itTeamAddCompany = itTeamAddCompany;
        this.itTeamAddName = itTeamAddName;
        this.itTeamAddPerson = itTeamAddPerson;
        this.itTeamAddPhone = itTeamAddPhone;
        this.itTeamAddWorktype = itTeamAddWorktype;
    }

    @NonNull
    public static ActivityTeamAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, adding the result to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTeamAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTeamAddBinding>inflateInternal(inflater, R.layout.activity_team_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTeamAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTeamAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attachment, so the caller must place the returned root view.
        return ViewDataBinding.<ActivityTeamAddBinding>inflateInternal(inflater, R.layout.activity_team_add, null, false, component);
    }

    public static ActivityTeamAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTeamAddBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Creates the binding for this layout id on the given view and narrows it to this type.
        return (ActivityTeamAddBinding)bind(component, view, R.layout.activity_team_add);
    }
}
