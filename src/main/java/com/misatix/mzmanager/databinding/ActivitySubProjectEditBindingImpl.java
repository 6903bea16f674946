/*
 * Concrete binding for activity_sub_project_edit. It maps the root NestedScrollView and nine views
 * with ids into a ten-slot array, then passes the nine rows to the parent in its alphabetical
 * parameter order. One long of dirty flags, locked on this object, is the only state the binding
 * keeps beyond the views. invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it, and no view is written because no variable or expression exists.
 */
package com.misatix.mzmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivitySubProjectEditBindingImpl extends ActivitySubProjectEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 9. Slot 0 is reserved for the root, which has no id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.it_sub_project_croptype, 1);
        sViewsWithIds.put(R.id.it_sub_project_code, 2);
        sViewsWithIds.put(R.id.it_sub_project_name, 3);
        sViewsWithIds.put(R.id.it_sub_project_area, 4);
        sViewsWithIds.put(R.id.it_sub_project_reg_date, 5);
        sViewsWithIds.put(R.id.it_sub_project_property, 6);
        sViewsWithIds.put(R.id.it_sub_project_company, 7);
        sViewsWithIds.put(R.id.it_sub_project_person, 8);
        sViewsWithIds.put(R.id.it_sub_project_phone, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySubProjectEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above. sIncludes is null, so no nested layout is
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubProjectEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical list. For example, itSubProjectArea
        // comes from slot 4, itSubProjectCompany from slot 7 and itSubProjectRegDate from slot 5.
        // The count of 0 observable fields matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[7]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[8]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[9]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[6]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            );
        // The root view sits in slot 0 and is kept here, not in the parent.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this object
        // rather than building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one flag bit and schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value reports pending work, including the all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
