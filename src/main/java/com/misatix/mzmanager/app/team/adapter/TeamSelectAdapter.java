/*
 * Shows a single-choice team list grouped by first letter. convert writes the team name, shows a
 * catalog letter only on the first row whose sort key starts with that letter, and marks the
 * selected row with a check image and blue text. A tap clears every bean's select flag and then
 * sets the tapped one, so getSelectBean can read the choice back. The SectionIndexer lookups use
 * the first character of getSortLetters, so that string must be non-empty.
 */
package com.misatix.mzmanager.app.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.team.bean.TeamBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class TeamSelectAdapter extends BaseRcvAdapter<TeamBean, BaseRcvViewHolder> implements SectionIndexer {
    public TeamSelectAdapter() {
        super(R.layout.item_worktype_select);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, TeamBean item) {

        TextView txt = holder.getView(R.id.tv_select_name);
        holder.setText(R.id.tv_select_name, StringUtil.getSafeTxt(item.getTeamName()));

        // For sort keys "A","A","B", rows 0 and 1 get section 65, and getPositionForSection(65)
        // returns 0. So only row 0 shows "A", and row 2 shows "B".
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

        // The loop also clears item, so the negation always sets it to true. Tapping the selected
        // row keeps it selected, and exactly one row is selected afterwards. notifyDataSetChanged
        // redraws every row so the mark moves.
        holder.itemView.setOnClickListener(view -> {
            for (TeamBean bean : getData()) {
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
        // Linear scan that returns the first row whose uppercased first character equals section,
        // or -1 when no row matches.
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
     * Returns the first bean with its select flag set, or null when nothing has been tapped yet.
     */
    public TeamBean getSelectBean() {

        for (TeamBean bean : getData()) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }
}
