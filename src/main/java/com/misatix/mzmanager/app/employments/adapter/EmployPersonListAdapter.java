/*
 * Binds each employed person record to one row of the item_employ_person_list layout, showing
 * name, sex, age and phone, and hands a tapped phone number to a listener the host registers
 * through setOnCallPhoneLister.
 */
package com.misatix.mzmanager.app.employments.adapter;

import android.widget.TextView;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.employments.model.EmployPersonBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class EmployPersonListAdapter extends BaseRcvAdapter<EmployPersonBean, BaseRcvViewHolder> {
    public EmployPersonListAdapter() {
        super(R.layout.item_employ_person_list);
    }
    @Override
    protected void convert(BaseRcvViewHolder holder, EmployPersonBean bean) {
        holder.setText(R.id.tv_item_name, StringUtil.getSafeTxt(bean.getEmployeeName()));
        // Only the sex code "1" shows 男; any other value, including null or an empty string, shows
        // 女.
        holder.setText(R.id.tv_item_sex, "1".equals(bean.getEmployeeSex())? "男" : "女");
        holder.setText(R.id.tv_item_age, StringUtil.getSafeTxt(bean.getEmployeeAge()));
        TextView phone = holder.findView(R.id.tv_item_phone);
        phone.setText(StringUtil.getSafeTxt(bean.getEmployeePhone()));
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps; with none set the tap does nothing.
        phone.setOnClickListener(view -> {
            if (onCallPhoneLister != null) {
                onCallPhoneLister.onCallPhone(StringUtil.getSafeTxt(bean.getEmployeePhone()));
            }
        });
    }

    private OnCallPhoneLister onCallPhoneLister;

    public OnCallPhoneLister getOnCallPhoneLister() {
        return onCallPhoneLister;
    }

    public void setOnCallPhoneLister(OnCallPhoneLister onCallPhoneLister) {
        this.onCallPhoneLister = onCallPhoneLister;
    }

    public interface OnCallPhoneLister {
        void onCallPhone(String phone);
    }
}
