/*
 * Shows the account number, account name, bank and branch of the WageBean that
 * QrProjectDetailActivity passes when its wage account row is tapped. The bean travels as a
 * Serializable extra under "detailBean", written by start and read back by initView. Every row
 * gets "-" as the fallback passed to getSafeTxt.
 */
package com.misatix.mzmanager.app.qrcode;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.qrcode.bean.WageBean;
import com.misatix.mzmanager.databinding.ActivityQrWageDetailBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;

public class QrWageDetailActivity extends BaseTitleActivity<NormalViewModel, ActivityQrWageDetailBinding> {

    private WageBean detailBean;

    public static void start(Context context, WageBean bean) {
        Intent intent = new Intent(context, QrWageDetailActivity.class);
        intent.putExtra("detailBean", bean);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView() {
        detailBean = (WageBean) getIntent().getSerializableExtra("detailBean");
        // A missing bean ends the screen at once after a toast. The return keeps the row bindings
        // below from running against null.
        if (detailBean == null) {
            ToastUtils.showToast("暂无数据");
            finish();
            return;
        }
        binding.itWageAcc.setTextContent(StringUtil.getSafeTxt(detailBean.getAccNo(), "-"));
        binding.itWageName.setTextContent(StringUtil.getSafeTxt(detailBean.getAccName(), "-"));
        binding.itWageBankName.setTextContent(StringUtil.getSafeTxt(detailBean.getBankName(), "-"));
        binding.itBranchName.setTextContent(StringUtil.getSafeTxt(detailBean.getBranchName(), "-"));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_qr_wage_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_scan_wage;
    }

    @Override
    protected void setListener() {

    }
}
