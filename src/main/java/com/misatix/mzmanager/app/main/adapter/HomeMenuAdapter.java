/*
 * Binds each home menu item into a grid cell: the item's name goes into the text view and its icon
 * resource into the image view.
 */
package com.misatix.mzmanager.app.main.adapter;

import android.widget.ImageView;

import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.bean.HomeMenuBean;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;

public class HomeMenuAdapter extends BaseRcvAdapter<HomeMenuBean, BaseRcvViewHolder> {

    public HomeMenuAdapter() {
        super(R.layout.item_home_menu);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, HomeMenuBean data) {
        holder.setText(R.id.tv_menu_name, data.getName());
        ImageView iv_menu_icon = holder.getView(R.id.iv_menu_icon);
        iv_menu_icon.setImageResource(data.getIcon());
    }

}
