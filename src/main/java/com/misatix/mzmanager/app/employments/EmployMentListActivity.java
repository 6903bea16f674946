/*
 * Shows job postings page by page, with pull-to-refresh and load-more. The fields page and
 * listDatas are shared by the refresh, load-more and resume paths. Each path sets page, then
 * getListData fetches that page and merges the results into listDatas, which the adapter uses as
 * its data set. The static isNeedRefre flag lets the add screen ask for a reload, which onResume
 * checks. Tapping a row opens its detail screen, and the title button opens the add screen.
 */
package com.misatix.mzmanager.app.employments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.leo.utilspro.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.employments.adapter.EmployMentListAdapter;
import com.misatix.mzmanager.app.employments.model.EmployMentBean;
import com.misatix.mzmanager.databinding.CommonRefreshLayoutBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @htmlName: 招工列表
 */
public class EmployMentListActivity extends BaseTitleActivity<NormalViewModel, CommonRefreshLayoutBinding>{
    /**
     * Static, so the add screen can set it without a reference to this activity. It is cleared as
     * soon as onResume uses it.
     */
    public static boolean isNeedRefre;
    EmployMentListAdapter mAdapter;
    /**
     * One-based page number. The value 1 means the fetched page replaces the whole list instead of
     * being appended.
     */
    int page = 1;
    /**
     * This same list instance is handed to the adapter by setNewInstance, so changing it and
     * calling notifyDataSetChanged updates the screen without setting the data again.
     */
    List<EmployMentBean> listDatas = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, EmployMentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.common_refresh_layout;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_employ_person_list;
    }

    @Override
    protected void initView() {
        initRcv();
        // Only this first load asks for the loading dialog. Later loads pass false and rely on the
        // refresh layout's own indicator.
        getListData(true);
        //提交
        setRightTitleText("发布招工", view -> {
            EmployMentAddActivity.start(mActivity);
        });
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onClick(View v) {

    }

    private void getListData(boolean showDialog) {
        mViewModel.getRepository().getEmployMents(showDialog, page).observe(this, respo -> {
            respo.handler(new OnCallback<BasePageBean<EmployMentBean>>() {
                @Override
                public void onSuccess(BasePageBean<EmployMentBean> data) {
                    // Clearing on page 1 makes refresh and resume replace the list rather than add
                    // to it.
                    if (page == 1) {
                        listDatas.clear();
                    }
                    if (StringUtil.isNotNull(data.getResults())) {
                        // removeAll before addAll drops entries equal to incoming ones, so a
                        // repeated item moves to the end instead of appearing twice. For example,
                        // [A, B] merged with results [B, C] becomes [A, B, C].
                        listDatas.removeAll(data.getResults());
                        listDatas.addAll(data.getResults());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }, binding.refreshLayout);
        });
    }

    private void initRcv() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(mAdapter = new EmployMentListAdapter());
        mAdapter.setEmptyString("暂无内容");
        mAdapter.setNewInstance(listDatas);

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getListData(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent, so getListData fetches the
                // next page.
                page++;
                getListData(false);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data, which is listDatas itself.
                EmployMentBean itemData = mAdapter.getData().get(position);
                EmployMentDetailActivity.start(mActivity, itemData);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the screen first appears. The flag is false by default then, so
        // the load started in initView is not repeated.
        if (isNeedRefre) {
            isNeedRefre = false;
            page = 1;
            getListData(false);
        }
    }
}
