/*
 * Connects the contract list screen's inflated views to its binding. The static tables tell
 * mapBindings which view goes in which of five slots, with slot 1 holding the included refresh
 * layout, and the constructor passes those slots to the parent class. Bits in mDirtyFlags record
 * pending work: invalidateAll sets them, and so does a change reported by the included binding.
 * executeBindings clears them and forwards the rebind to the included binding. The included
 * binding is also kept in step for invalidation, pending checks and the lifecycle owner.
 */
package com.misatix.mzmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misatix.mzmanager.BR;
import com.misatix.mzmanager.R;

public class ActivityContractListBindingImpl extends ActivityContractListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the include and 2 to 4 are views with ids. The
        // include is registered at index 0, so it is a child of the root and its
        // common_refresh_layout binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_layout"},
            new int[] {1},
            new int[] {R.layout.common_refresh_layout});
        // Ids map to slots 2, 3 and 4, which the private constructor casts to SearchView,
        // LinearLayout and TextView. A slot number changed here must be changed in that cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchview, 2);
        sViewsWithIds.put(R.id.ll_sub_add, 3);
        sViewsWithIds.put(R.id.tv_sub_add, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityContractListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of size 5, the root plus
        // one include plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContractListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, the included binding, which
        // onFieldChange handles as local field 0. Arguments follow the parent constructor's order
        // rather than slot order.
        super(bindingComponent, root, 1
            , (com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.misatix.mzmanager.framwork.customview.SearchView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first pass also reaches the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 1 (0x2L) replaces any bits already set. The include is
                // then invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is true when this binding has any bit set; otherwise it falls through to
            // the include's own pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the include keeps both bindings under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the included binding, matching the local field count of 1 given to the
            // parent.
            case 0 :
                return onChangeInclude((com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding InclCommonRefresh, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets flag 0 (0x1L) and returns true. Any other field id falls
            // to false, which reports no change.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so changes made after this point set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
