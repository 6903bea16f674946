/*
 * Binds each SubProjectBean to one list row. The row's title is the label for the item's corp
 * type, and its content is the company name.
 */
package com.misatix.mzmanager.app.subprojects.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.subprojects.bean.SubProjectBean;
import com.misatix.mzmanager.databinding.ItemSubProjectListBinding;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.utils.CropTypeUtils;

import java.util.LinkedHashMap;

public class SubProjectListAdapter extends BaseRcvAdapter<SubProjectBean, BaseDataBindingHolder<ItemSubProjectListBinding>> {
    private LinkedHashMap<String, String> cropTypeData;

    public SubProjectListAdapter() {
        super(R.layout.item_sub_project_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSubProjectListBinding> holder, SubProjectBean item) {
        // The label map is built on the first bind and reused for every later row, so the lookup
        // does not rerun per item.
        if (cropTypeData == null) {
            cropTypeData = CropTypeUtils.getCropTypeData(getContext(), false);
        }
        // A corpType with no key in the map gives null from get, so that row's title is set to
        // null.
        holder.getDataBinding().itSubProjectList.setTitle(cropTypeData.get(item.getCorpType()));
        // Every item must carry a corp, since its name is read without a check.
        holder.getDataBinding().itSubProjectList.setTextContent(item.getCorp().getCorpName());
    }
}
