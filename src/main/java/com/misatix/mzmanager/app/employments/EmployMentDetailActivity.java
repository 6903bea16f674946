/*
 * Shows one job posting that arrives as a serializable extra, and opens its applicant list. start
 * puts the bean under the key employMentBean. initView reads it back and fills the title, date,
 * count and content views. Tapping the look-detail view starts EmployPersonListActivity with the
 * bean's id.
 */
package com.misatix.mzmanager.app.employments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.employments.model.EmployMentBean;
import com.misatix.mzmanager.databinding.ActivityEmploymentDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

/**
 * @htmlName: 招工详情
 */
public class EmployMentDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityEmploymentDetailBinding> {

    /**
     * Stays null until initView runs, and stays null if the intent carries no bean under this key.
     */
    private EmployMentBean detailBean = null;

    public static void start(Context context, EmployMentBean bean) {
        Intent intent = new Intent(context, EmployMentDetailActivity.class);
        intent.putExtra("employMentBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_employment_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_employ_ments_detail;
    }

    @Override
    protected void initView() {
        detailBean = (EmployMentBean) getIntent().getSerializableExtra("employMentBean");
        if (detailBean != null) {
            binding.tvTitle.setText(StringUtil.getSafeTxt(detailBean.getTitle()));
            binding.tvDate.setText(StringUtil.getSafeTxt(detailBean.getExpiryDate()));
            // Concatenating with an empty string turns the number into text before it is passed to
            // getSafeTxt.
            binding.tvPersonCount.setText(StringUtil.getSafeTxt("" + detailBean.getNumber()));
            binding.tvContent.setText(StringUtil.getSafeTxt("" + detailBean.getContent()));
        }
    }

    @Override
    protected void setListener() {
        binding.tvLookDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvLookDetail) {
            // The id is handed on as is. The person list screen shows a toast and closes itself if
            // the id is not positive.
            EmployPersonListActivity.start(mActivity, detailBean.getId());
        }
    }

}
