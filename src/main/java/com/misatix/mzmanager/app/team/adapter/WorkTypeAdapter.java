/*
 * Shows a single-choice list of work types grouped by the first letter of each sort key. convert
 * writes the name and shows the catalog letter only on the first row of each letter group. It also
 * colours the selected row blue with a check image. A tap clears all select flags, sets the tapped
 * bean and redraws, and getSelectBean returns that bean later. The section methods compare first
 * characters of getSortLetters, which must not be empty.
 */
package com.misatix.mzmanager.app.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.team.bean.WorkTypeBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class WorkTypeAdapter extends BaseRcvAdapter<WorkTypeBean, BaseRcvViewHolder> implements SectionIndexer {
    public WorkTypeAdapter() {
        super(R.layout.item_worktype_select);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, WorkTypeBean item) {

        TextView txt = holder.getView(R.id.tv_select_name);
        holder.setText(R.id.tv_select_name, StringUtil.getSafeTxt(item.getName()));

        // Sort keys "B","C","C" put row 1 in section 67 and row 2 in section 67.
        // getPositionForSection(67) returns 1, so row 1 shows "C" and row 2 hides its catalog.
        int position = getItemPosition(item);
        int section = getSectionForPosition(position);
        TextView catalog = holder.findView(R.id.catalog);
        if (position == getPositionForSection(section)) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText(item.getSortLetters().substring(0, 1).toUpperCase());
        } else {
            catalog.setVisibility(View.GONE);
        }

        ImageView select = holder.findView(R.id.iv_select);

        if (item.isSelect()) {
            select.setVisibility(View.VISIBLE);
            select.setImageResource(R.mipmap.choose);
            txt.setTextColor(getContext().getResources().getColor(R.color.text_color_blue_1979fd));
        } else {
            select.setVisibility(View.GONE);
            txt.setTextColor(getContext().getResources().getColor(R.color.text_color5_333333));
        }

        // The loop clears item as well, so !item.isSelect() is always true here. After any tap
        // exactly one row is selected, and a second tap on it does not deselect it.
        holder.itemView.setOnClickListener(view -> {
            for (WorkTypeBean bean : getData()) {
                bean.setSelect(false);
            }
            item.setSelect(!item.isSelect());
            notifyDataSetChanged();
        });
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans rows in order and returns the first index whose uppercased first character equals
        // section, otherwise -1.
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getData().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return getData().get(position).getSortLetters().charAt(0);
    }

    /**
     * Returns the first selected bean, or null when no row has been tapped.
     */
    public WorkTypeBean getSelectBean() {

        for (WorkTypeBean bean : getData()) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }
}
