/*
 * Shows attendance records for a single date in a pull-to-refresh list. The date label is both
 * what the user sees and the query input. initRcv sets it to today, the date picker overwrites it,
 * and getListData reads it on every load. The hosting activity also calls getListData when its
 * records page is selected. Load-more is disabled, so each response replaces the whole list.
 */
package com.misatix.mzmanager.app.attend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.attend.adapter.AttendsRecordListAdapter;
import com.misatix.mzmanager.app.attend.bean.AttendRecordBean;
import com.misatix.mzmanager.databinding.FragmentAttendRecordBinding;
import com.misatix.mzmanager.framwork.base.BaseFragment;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;

import java.util.ArrayList;

public class AttendRecordFragment extends BaseFragment<NormalViewModel, FragmentAttendRecordBinding> {

    /**
     * Assigned in initRcv, which runs before the fragment's own first getListData call.
     */
    AttendsRecordListAdapter mAdapter;

    public static AttendRecordFragment newInstance() {
        return new AttendRecordFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRcv();
    }

    private void initRcv() {
        binding.include.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.include.recyclerView.setAdapter(mAdapter = new AttendsRecordListAdapter());
        // This text is what the adapter shows when it holds an empty list, as after a date with no
        // records.
        mAdapter.setEmptyString("暂无考勤记录");
        binding.include.refreshLayout.setEnableLoadMore(false);
        // A pull-to-refresh reloads the date currently shown in the label.
        binding.include.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                new XPopup.Builder(getContext()).asImageViewer(null, "url2", new SmartGlideImageLoader()).show();
            }
        });
        // Today's date must be in the label before the first load, because getListData takes its
        // query date from the label text.
        binding.tvAttendRecordDate.setText(TimeUtils.getYYMMDDStr(System.currentTimeMillis()));
        getListData();
    }


    public void getListData() {
        // The label's formatted text is sent as-is, so the format produced by TimeUtils is what
        // the repository receives.
        String date = binding.tvAttendRecordDate.getText().toString();
        mViewModel.getRepository().getAttendRecordList(date).observe(this, listResource -> {
            listResource.handler(new OnCallback<BasePageBean<AttendRecordBean>>() {
                @Override
                public void onSuccess(BasePageBean<AttendRecordBean> data) {
                    if (StringUtil.isNotNull(data.getResults())) {
                        // A null or empty result is replaced with a new empty list, so rows from a
                        // previously shown date are cleared and the empty text appears.
                        mAdapter.setNewInstance(data.getResults());
                    } else {
                        mAdapter.setNewInstance(new ArrayList<>());
                    }
                }
            }, binding.include.refreshLayout);
        });
    }


    @Override
    protected void setListener() {
        binding.llAttendRecordDate.setOnClickListener(v -> {
            DialogUtil.showYearMonDayDialog(getActivity(), new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    // The picked year, month and day are formatted into the label first, because
                    // getListData reads the date from there.
                    binding.tvAttendRecordDate.setText(TimeUtils.getFormatYYMMDD(year, month, day));
                    getListData();
                }
            });

        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_attend_record;
    }

    @Override
    public void onClick(View v) {

    }
}
