/*
 * Declares a base type that exposes the views of the people create layout as final fields: five
 * ItemWithTitleView entries and a commit TextView. Static factories either inflate the layout or
 * bind to an existing view from it. Every factory ends in the library's inflateInternal or bind
 * with R.layout.activity_enter_people_create. The concrete subclass fills the fields through the
 * protected constructor, and overloads without a component use DataBindingUtil's default
 * component.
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
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public abstract class ActivityEnterPeopleCreateBinding extends ViewDataBinding {


    /**
     * Each field is assigned once in the constructor and points at a view in the layout, so
     * callers reach the views without looking them up by id.
     */
    public final ItemWithTitleView itEnterPeopleBankno;
    public final ItemWithTitleView itEnterPeopleIsLeader;
    public final ItemWithTitleView itEnterPeopleTeam;
    public final ItemWithTitleView itEnterPeopleType;
    public final ItemWithTitleView itEnterPeopleWorktype;
    /**
     * tvCommit is the one plain TextView; the other fields are ItemWithTitleView.
     */
    public final TextView tvCommit;


    /**
     * Constructor. Called by automatically generated code.
     *
     * @param bindingComponent The binding component associated with this
     *                         binding instance.
     * @param root             The View to which this binding instance is
     *                         associated.
     */
    protected ActivityEnterPeopleCreateBinding(Object bindingComponent, View root ,int localFieldCount
        , ItemWithTitleView itEnterPeopleBankno
        , ItemWithTitleView itEnterPeopleIsLeader
        , ItemWithTitleView itEnterPeopleTeam
        , ItemWithTitleView itEnterPeopleType
        , ItemWithTitleView itEnterPeopleWorktype
        , TextView tvCommit
    ) {
        // localFieldCount is handed to ViewDataBinding to size its observed field table.
        super(bindingComponent, root, localFieldCount);
        this.itEnterPeopleBankno = itEnterPeopleBankno;
        this.itEnterPeopleIsLeader = itEnterPeopleIsLeader;
        this.itEnterPeopleTeam = itEnterPeopleTeam;
        this.itEnterPeopleType = itEnterPeopleType;
        this.itEnterPeopleWorktype = itEnterPeopleWorktype;
        this.tvCommit = tvCommit;
    }


    @NonNull
    public static ActivityEnterPeopleCreateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
         // Fills in the default component for the form that takes a parent.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPeopleCreateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated under root, and attachToRoot decides whether the new view is
        // added to it. The result is cast to this type.
        return (ActivityEnterPeopleCreateBinding) ViewDataBinding.<ActivityEnterPeopleCreateBinding>inflateInternal(inflater, R.layout.activity_enter_people_create, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityEnterPeopleCreateBinding inflate(@NonNull LayoutInflater inflater) {
         // Parentless inflation with the default component.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPeopleCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return (ActivityEnterPeopleCreateBinding) ViewDataBinding.<ActivityEnterPeopleCreateBinding>inflateInternal(inflater, R.layout.activity_enter_people_create, null, false, bindingComponent);
    }


    public static ActivityEnterPeopleCreateBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterPeopleCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_enter_people_create; the
        // layout id is passed so the library can check which binding applies.
        return (ActivityEnterPeopleCreateBinding) bind(bindingComponent, view, R.layout.activity_enter_people_create);
    }

}
