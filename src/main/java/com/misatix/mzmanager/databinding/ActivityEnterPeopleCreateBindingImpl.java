/*
 * Fills the people create binding from an inflated view. mapBindings puts the root in slot 0 and
 * six views with ids in slots 1 to 6, as the static table lists. The private constructor passes
 * them to the parent in its parameter order. Nothing is included or observed, so one dirty bit
 * tracks pending work: invalidateAll sets it and executeBindings clears it without setting any
 * view value.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.R;

public class ActivityEnterPeopleCreateBindingImpl extends ActivityEnterPeopleCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value here means no included layouts are mapped.
        sIncludes = null;
        // Slot numbers 1 to 6 must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.it_enter_people_type, 1);
        sViewsWithIds.put(R.id.it_enter_people_team, 2);
        sViewsWithIds.put(R.id.it_enter_people_worktype, 3);
        sViewsWithIds.put(R.id.it_enter_people_is_leader, 4);
        sViewsWithIds.put(R.id.it_enter_people_bankno, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public ActivityEnterPeopleCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnterPeopleCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The parent's order is bankno, is leader, team, type, worktype and
        // commit, so the slots passed are 5, 4, 2, 1, 3 and 6.
        super(bindingComponent, root, 0
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[5]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[4]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[2]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[1]
            , (com.misatix.mzmanager.framwork.customview.ItemWithTitleView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending when the bit is set; no child binding exists to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock so the next invalidation starts fresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
