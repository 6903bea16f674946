/*
 * Concrete binding for the people-info layout. A single mapBindings walk fills a 14-slot array,
 * thirteen slots are cast into the parent's fields, and the NestedScrollView root is kept locally.
 * With no variables or observable fields, binding passes only consume the dirty flags.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivityEnterPeopleInfoBindingImpl extends ActivityEnterPeopleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 through 13 are given in layout order; with the root at slot 0 the array needs 14
        // entries, which matches the size passed to mapBindings.
        sViewsWithIds.put(R.id.tv_enter_people_is_in, 1);
        sViewsWithIds.put(R.id.it_enter_people_name, 2);
        sViewsWithIds.put(R.id.it_enter_people_idnum, 3);
        sViewsWithIds.put(R.id.it_enter_people_sex, 4);
        sViewsWithIds.put(R.id.it_enter_people_nation, 5);
        sViewsWithIds.put(R.id.it_enter_people_address, 6);
        sViewsWithIds.put(R.id.it_enter_people_organ, 7);
        sViewsWithIds.put(R.id.it_enter_people_phone, 8);
        sViewsWithIds.put(R.id.it_enter_people_political, 9);
        sViewsWithIds.put(R.id.it_enter_people_culture, 10);
        sViewsWithIds.put(R.id.it_enter_people_marry, 11);
        sViewsWithIds.put(R.id.tv_cancle, 12);
        sViewsWithIds.put(R.id.tv_commit, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityEnterPeopleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEnterPeopleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order: address is
        // slot 6, culture 10, idnum 3, marry 11, name 2, and so on, with tvEnterPeopleIsIn, from
        // slot 1, coming last.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[10]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[11]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[7]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[8]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[9]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the root's mapping tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and asks for a pass; until then the field's all-ones initial value
        // keeps hasPendingBindings true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and true again after each
        // later invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, since the layout declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no case can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means a rebind request arriving during the
            // pass sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
