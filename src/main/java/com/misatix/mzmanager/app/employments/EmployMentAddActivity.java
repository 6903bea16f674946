/*
 * Collects a new job posting from a form and submits it. initView wires a date picker onto the
 * end-date row and a right title button that runs commit. commit checks the fields in order, stops
 * at the first empty one with a toast, then sends the map through the repository and observes the
 * returned LiveData. On success it sets the list screen's static refresh flag and finishes, so
 * EmployMentListActivity reloads page one in its onResume.
 */
package com.misatix.mzmanager.app.employments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.TimeUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.databinding.ActivityEmploymentAddBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @htmlName: 发布招工
 */
public class EmployMentAddActivity extends BaseTitleActivity<NormalViewModel, ActivityEmploymentAddBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, EmployMentAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_employment_add;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_employ_ments_add;
    }

    @Override
    protected void initView() {

        // The picked date is written as formatted text into this row, and commit later reads that
        // text back as expiryDate, so the date is only held in the view.
        binding.itEndDate.setOnClickListener(view -> {
            DialogUtil.showYearMonDayLaterDialog(getActivity(), (year, month, day) ->
                    binding.itEndDate.setTextContent(TimeUtils.getFormatYYMMDD(year, month, day)));
        });

        //提交
        setRightTitleText("完成", view -> {
            commit();
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The fields are checked in the order title, content, end date, count. Only the first empty
     * one is reported, and nothing is sent until all four pass. The map keys are the request field
     * names.
     */
    private void commit() {
        Map<String, String> map = new HashMap<>();
        String title = binding.itTitle.getContentText();
        if (StringUtil.isNull(title)) {
            ToastUtils.showToast("请输入招工标题!");
            return;
        }
        map.put("title", title);

        String content = binding.etAddContent.getText().toString();
        if (StringUtil.isNull(content)) {
            ToastUtils.showToast("请输入招工内容!");
            return;
        }
        map.put("content", content);

        String expiryDate = binding.itEndDate.getContentText();
        if (StringUtil.isNull(expiryDate)) {
            ToastUtils.showToast("请选择截止日期!");
            return;
        }
        map.put("expiryDate", expiryDate);

        String peopleCount = binding.itCount.getContentText();
        if (StringUtil.isNull(peopleCount)) {
            ToastUtils.showToast("请输入招聘人数!");
            return;
        }
        // The count is sent as the raw text typed into the row, under the key number, without
        // being parsed as an integer.
        map.put("number", peopleCount);

        // Each call to commit registers a new observer on the LiveData that this request returns.
        mViewModel.getRepository().creatEmployMents(map).observe(this, new Observer<Resource<ResponseBody>>() {
            @Override
            public void onChanged(Resource<ResponseBody> respo) {
                respo.handler(new OnCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody bean) {
                        ToastUtils.showToast("发布成功");
                        // The flag is set before finish so that the list screen sees it in the
                        // onResume that follows when this screen closes.
                        EmployMentListActivity.isNeedRefre = true;
                        finish();
                    }
                });
            }
        });

    }

}
