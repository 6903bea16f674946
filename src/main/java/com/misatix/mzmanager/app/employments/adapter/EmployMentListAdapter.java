/*
 * Binds each employment record to one row of the item_employment_list layout. The title goes into
 * the name view, and the creation time, passed through StringUtil.getDateLeft, goes into the date
 * view.
 */
package com.misatix.mzmanager.app.employments.adapter;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.employments.model.EmployMentBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class EmployMentListAdapter extends BaseRcvAdapter<EmployMentBean, BaseRcvViewHolder> {
    public EmployMentListAdapter() {
        super(R.layout.item_employment_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, EmployMentBean bean) {
        holder.setText(R.id.tv_item_name, StringUtil.getSafeTxt(bean.getTitle()));
        holder.setText(R.id.tv_item_date, StringUtil.getDateLeft(bean.getCreate_time()));
    }
}
