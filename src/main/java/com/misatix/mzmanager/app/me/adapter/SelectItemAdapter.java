/*
 * Shows a list of BaseSelectBean rows as a single-choice picker. convert binds each row's title
 * and checked look, and installs a click handler that clears the select flag on every bean in the
 * adapter's data before flagging the tapped row. getSelectBean reads the choice back from those
 * same flags, so the selection lives only in the beans, not in the adapter.
 */
package com.misatix.mzmanager.app.me.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ItemCommonSelectBinding;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.bean.basebean.BaseSelectBean;
import com.misatix.mzmanager.framwork.bean.basebean.CanSelectInterface;

public class SelectItemAdapter<B extends CanSelectInterface> extends BaseRcvAdapter<BaseSelectBean<B>, BaseDataBindingHolder<ItemCommonSelectBinding>> {


    public SelectItemAdapter() {
        super(R.layout.item_common_select);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCommonSelectBinding> holder, BaseSelectBean<B> item) {
        holder.getDataBinding().tvSelectName.setText(StringUtil.getSafeTxt(item.getTitle()));
        ImageView ivSelect = holder.getDataBinding().ivSelect;

        // Selected rows show the choose icon and blue text. Unselected rows hide the icon with
        // GONE, so the title also takes the icon's space.
        if (item.isSelect()) {
            ivSelect.setVisibility(View.VISIBLE);
            ivSelect.setImageResource(R.mipmap.choose);
            holder.getDataBinding().tvSelectName.setTextColor(getContext().getResources().getColor(R.color.text_color_blue_1979fd));
        } else {
            ivSelect.setVisibility(View.GONE);
            holder.getDataBinding().tvSelectName.setTextColor(getContext().getResources().getColor(R.color.text_color5_333333));
        }

        // single choice: clear all, then select the clicked item
        holder.itemView.setOnClickListener(v -> {
            for (BaseSelectBean bean : getData()) {
                bean.setSelect(false);
            }
            // The loop above has already cleared this item, so the negation always yields true.
            // Tapping the row that is already chosen therefore keeps it chosen.
            item.setSelect(!item.isSelect());
            // A full refresh is used because the previously chosen row, wherever it sits, must
            // also be rebound to its unselected look.
            notifyDataSetChanged();
        });
    }

    /**
     * Returns the first flagged bean, or null when the list is empty or no row has been tapped
     * yet.
     */
    public BaseSelectBean<B> getSelectBean() {
        BaseSelectBean<B> selected = null;
        for (BaseSelectBean<B> bean : getData()) {
            if (bean.isSelect()) {
                selected = bean;
                break;
            }
        }
        return selected;
    }
}
