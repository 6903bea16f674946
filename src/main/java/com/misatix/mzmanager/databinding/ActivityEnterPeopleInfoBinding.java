/*
 * Exposes the activity_enter_people_info layout as thirteen typed fields: ten ItemWithTitleView
 * rows, plus three TextViews for cancel, commit and an extra label. The static inflate and bind
 * helpers mirror one another. Variants without a component use DataBindingUtil's default component
 * and delegate to the deprecated overloads, which give ViewDataBinding this layout's resource id
 * so that it builds the matching concrete binding and returns it as this type.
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

public abstract class ActivityEnterPeopleInfoBinding extends ViewDataBinding {
    @NonNull
    public final ItemWithTitleView itEnterPeopleAddress;
    @NonNull
    public final ItemWithTitleView itEnterPeopleCulture;
    @NonNull
    public final ItemWithTitleView itEnterPeopleIdnum;
    @NonNull
    public final ItemWithTitleView itEnterPeopleMarry;
    @NonNull
    public final ItemWithTitleView itEnterPeopleName;
    @NonNull
    public final ItemWithTitleView itEnterPeopleNation;
    @NonNull
    public final ItemWithTitleView itEnterPeopleOrgan;
    @NonNull
    public final ItemWithTitleView itEnterPeoplePhone;
    @NonNull
    public final ItemWithTitleView itEnterPeoplePolitical;
    @NonNull
    public final ItemWithTitleView itEnterPeopleSex;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvEnterPeopleIsIn;

    /**
     * All ten ItemWithTitleView parameters share one type, so only their position decides which
     * field holds which row. The subclass passes them in the same alphabetical order as the
     * fields, and reordering either side would silently mix up rows such as name and phone.
     */
    protected ActivityEnterPeopleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemWithTitleView itEnterPeopleAddress,
        ItemWithTitleView itEnterPeopleCulture,
        ItemWithTitleView itEnterPeopleIdnum,
        ItemWithTitleView itEnterPeopleMarry,
        ItemWithTitleView itEnterPeopleName,
        ItemWithTitleView itEnterPeopleNation,
        ItemWithTitleView itEnterPeopleOrgan,
        ItemWithTitleView itEnterPeoplePhone,
        ItemWithTitleView itEnterPeoplePolitical,
        ItemWithTitleView itEnterPeopleSex,
        TextView tvCancle,
        TextView tvCommit,
        TextView tvEnterPeopleIsIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itEnterPeopleAddress = itEnterPeopleAddress;
        this.itEnterPeopleCulture = itEnterPeopleCulture;
        this.itEnterPeopleIdnum = itEnterPeopleIdnum;
        this.itEnterPeopleMarry = itEnterPeopleMarry;
        this.itEnterPeopleName = itEnterPeopleName;
        this.itEnterPeopleNation = itEnterPeopleNation;
        this.itEnterPeopleOrgan = itEnterPeopleOrgan;
        this.itEnterPeoplePhone = itEnterPeoplePhone;
        this.itEnterPeoplePolitical = itEnterPeoplePolitical;
        this.itEnterPeopleSex = itEnterPeopleSex;
        this.tvCancle = tvCancle;
        this.tvCommit = tvCommit;
        this.tvEnterPeopleIsIn = tvEnterPeopleIsIn;
    }

    @NonNull
    public static ActivityEnterPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only matters when root is non-null; with a null root the inflated tree
        // comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding rather than the view; the inflated root is reachable through getRoot
        // on the result.
        return ViewDataBinding.<ActivityEnterPeopleInfoBinding>inflateInternal(inflater, R.layout.activity_enter_people_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnterPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller decides where the returned root is placed.
        return ViewDataBinding.<ActivityEnterPeopleInfoBinding>inflateInternal(inflater, R.layout.activity_enter_people_info, null, false, component);
    }

    public static ActivityEnterPeopleInfoBinding bind(@NonNull View view) {
        // Use this when the layout was inflated elsewhere; the view passed must be this layout's
        // root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterPeopleInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // A root view from some other layout yields a different binding type or none, so this cast
        // or the lookup fails instead of returning wrong fields.
        return (ActivityEnterPeopleInfoBinding)bind(component, view, R.layout.activity_enter_people_info);
    }
}
