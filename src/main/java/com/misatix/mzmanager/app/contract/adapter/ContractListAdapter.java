/*
 * Shows each contract as one list row: the base adapter inflates item_contract_list, and convert
 * writes the contract name as the row title and the team name as its content text.
 */
package com.misatix.mzmanager.app.contract.adapter;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;

public class ContractListAdapter extends BaseRcvAdapter<ContractBean, BaseRcvViewHolder> {

    public ContractListAdapter() {
        super(R.layout.item_contract_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, ContractBean item) {
        // The row is a single ItemWithTitleView, so both values go into this one view rather than
        // into separate text views.
        ItemWithTitleView itList = holder.getView(R.id.it_list);
        itList.setTitle(item.getName());
        itList.setTextContent(item.getTeamName());
    }
}
