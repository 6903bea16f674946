/*
 * Adds a configurable empty-state view to BaseQuickAdapter lists. The adapter records the
 * RecyclerView's context when it is attached. After that, each setNewInstance call inflates the
 * shared empty layout, applies any text kept by setEmptyString and installs it as the empty view.
 * Before attachment mContext is null, so a list set at that point gets no empty view.
 */
package com.misatix.mzmanager.framwork.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.misatix.mzmanager.R;

import java.util.List;

public abstract class BaseRcvAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private TextView tvEmptyView;
    private String emptyString;
    public Context mContext;


    public BaseRcvAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRcvAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }


    private void initBase() {
        if (mContext != null) {
            View emptyRootView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_view, null, false);
            tvEmptyView = emptyRootView.findViewById(R.id.tv_empty_text);
            // Without a stored tip, the layout's own default text stays.
            if (emptyString != null) {
                tvEmptyView.setText(emptyString);
            }
            setEmptyView(emptyRootView);
        }
    }

    @Override
    public void setNewInstance(@Nullable List<T> list) {
        // Each new list inflates a fresh empty view, which gets the text kept by setEmptyString.
        initBase();
        super.setNewInstance(list);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Recorded here so initBase can tell that the adapter is attached before it builds an
        // empty view.
        mContext =recyclerView.getContext();
    }

    /**
     * Kept for every empty view built later, and shown at once if one exists.
     */
    public void setEmptyString(String tips){
        emptyString = tips;
        if(tvEmptyView!=null){
            tvEmptyView.setText(tips);
        }
    }

}
