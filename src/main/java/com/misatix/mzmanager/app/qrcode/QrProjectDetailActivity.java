/*
 * Looks up a project by the id taken from a scanned project QR code and lays out its summary.
 * start passes the id as a string extra, and initView hands it to the repository request. The
 * success callback stores the returned ProjectBean and calls initUi. From there, the wage account
 * and deposit rows open QrWageDetailActivity or QrDepositDetailActivity with the nested beans,
 * when those beans exist.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.qrcode.bean.ProjectBean;
import com.misatix.mzmanager.databinding.ActivityQrProjectDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

import java.util.LinkedHashMap;

public class QrProjectDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityQrProjectDetailBinding> {

    ProjectBean detailBean;
    private LinkedHashMap<String, String> workTypeData;


    public static void start(Context context, String projectId) {
        Intent intent = new Intent(context, QrProjectDetailActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView() {
        String projectId = getIntent().getStringExtra("projectId");
        getDetailForId(projectId);
    }

    /**
     * 初始化UI
     */
    final void initUi(ProjectBean bean) {
        binding.tvProjectName.setText(StringUtil.getSafeTxt(bean.getProjectName(), "-"));
        // Corp rows are filled only when the nested corp exists; otherwise they keep whatever text
        // the layout gives them.
        if (bean.getEmployerCorp() != null) {
            binding.itEmployerCorpName.setTextContent(StringUtil.getSafeTxt(bean.getEmployerCorp().getCorpName(), "-"));
        }
        if (bean.getCorp() != null) {
            binding.itCorpName.setTextContent(StringUtil.getSafeTxt(bean.getCorp().getCorpName(), "-"));
        }

        binding.itPresentWorkerCnt.setTextContent(StringUtil.getSafeTxt(bean.getPresentWorkerCnt(), "-"));
        // A present wage account shows its status text and becomes a link to its detail. An absent
        // one reads as not filed and hides the right image.
        if (bean.getWageAccount() != null) {
            binding.itAccState.setTextContent(bean.getWageAccount().getStatusToStr());
            binding.itAccState.setOnClickListener(v -> QrWageDetailActivity.start(mActivity, bean.getWageAccount()));
        } else {
            binding.itAccState.setTextContent("未备案");
            binding.itAccState.setRightImgVisibility(View.GONE);
        }
        // The deposit row shows a fixed filed status rather than a field of the bean. Its click
        // passes the deposit bean on as a Serializable extra.
        if (bean.getDeposit() != null) {
            binding.itDepositAmountState.setTextContent("已备案");
            binding.itDepositAmountState.setOnClickListener(v -> QrDepositDetailActivity.start(mActivity, bean.getDeposit()));
        } else {
            binding.itDepositAmountState.setTextContent("未备案");
            binding.itDepositAmountState.setRightImgVisibility(View.GONE);
        }
        binding.itLabourName.setTextContent(StringUtil.getSafeTxt(bean.getLabourName(), "-"));
        binding.itLabourPhone.setTextContent(StringUtil.getSafeTxt(bean.getLabourPhone(), "-"));
        binding.itDutyName.setTextContent(StringUtil.getSafeTxt(bean.getPrincipal(), "-"));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qr_project_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_scan_project;
    }

    @Override
    protected void setListener() {

    }

    private void getDetailForId(String projectId) {
        // The result arrives through LiveData observed with this activity as owner, and the rows
        // keep their layout defaults until onSuccess fires.
        mViewModel.getRepository().getProjectForId(projectId).observe(this, res -> {
            res.handler(new OnCallback<ProjectBean>() {
                @Override
                public void onSuccess(ProjectBean data) {
                    detailBean = data;
                    initUi(detailBean);
                }
            });
        });
    }
}
