/*
 * Adapts TeamBean items into rows of the item_team_list layout, showing each team's name as the
 * title of an ItemWithTitleView.
 */
package com.misatix.mzmanager.app.team.adapter;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.team.bean.TeamBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public class TeamListAdapter extends BaseRcvAdapter<TeamBean, BaseRcvViewHolder> {
    public TeamListAdapter() {
        super(R.layout.item_team_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, TeamBean item) {

        ItemWithTitleView view = holder.getView(R.id.it_team_list);
        view.setTitle(item.getTeamName());
        // The content text is a single space; no other TeamBean field is shown in the row.
        view.setTextContent(" ");
    }
}
