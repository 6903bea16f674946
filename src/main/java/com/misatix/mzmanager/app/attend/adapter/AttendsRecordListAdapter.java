/*
 * Binds attendance records to list rows. Each row is labelled clock-in or clock-out and shows the
 * worker name and time; tapping a row opens a preview of the record's image when one exists.
 */
package com.misatix.mzmanager.app.attend.adapter;

import android.view.View;
import android.widget.ImageView;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.attend.bean.AttendRecordBean;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.BaseRcvAdapter;
import com.misatix.mzmanager.framwork.base.BaseRcvViewHolder;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;

public class AttendsRecordListAdapter extends BaseRcvAdapter<AttendRecordBean, BaseRcvViewHolder> {

    public AttendsRecordListAdapter() {
        super(R.layout.item_attend_record_list);
    }

    @Override
    protected void convert(BaseRcvViewHolder holder, AttendRecordBean item) {
        ItemWithTitleView itList = holder.getView(R.id.it_list);
        ImageView ivShowImage = holder.getView(R.id.iv_show_image);
        // Only type "1" is shown as clock-in; any other value, including null, is labelled
        // clock-out.
        itList.setLeftTopTitle("1".equals(item.getType()) ? "上班打卡" : "下班打卡");
        itList.setLeftBottomTitle(item.getWorkerName());
        itList.setRightTitle(item.getTime());
        if (StringUtil.isNotNull(item.getImage())) {
            itList.setRightImgVisibility(View.VISIBLE);
            // The preview opens only when the adapter's context is a BaseActivity.
            itList.setOnClickListener(v -> {
                if (mContext != null && mContext instanceof BaseActivity) {
                    DialogUtil.showImagePreview(((BaseActivity) getContext()), ivShowImage, item.getImage());
                }
            });
        } else {
            itList.setRightImgVisibility(View.GONE);
            // An empty listener replaces any preview listener left on a recycled row by an item
            // that had an image.
            itList.setOnClickListener(v -> {

            });
        }
    }

}
