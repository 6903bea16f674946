/*
 * Lists contracts page by page with pull-to-refresh, load-more and a search box, and opens
 * ContractDetailActivity for a tapped row. getListData requests the current page with the search
 * text and merges the results into listDatas, the list the adapter shows. Page 1 replaces the
 * list; later pages append to it. When the list ends up empty, an add-people prompt appears whose
 * button starts EnterPeopleFaceActivity. The static isNeedRefre flag, raised by
 * ContractChangeHeadActivity after a photo upload, makes onResume reload page 1.
 */
package com.misatix.mzmanager.app.contract;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.leo.utilspro.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.contract.adapter.ContractListAdapter;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.app.enterpeople.EnterPeopleFaceActivity;
import com.misatix.mzmanager.databinding.ActivityContractListBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describle:合同列表
 */
public class ContractListActivity extends BaseTitleActivity<NormalViewModel, ActivityContractListBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ContractListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_contract_list;
    }

    /**
     * One-based index of the page to request. Search, refresh and a forced reload reset it to 1;
     * load-more increments it.
     */
    int page = 1;

    @Override
    protected void initView() {
        initRcv();
        // Only this first load shows a progress dialog; search, refresh and paging load without
        // one.
        getListData(true);
        // Stays hidden until a response leaves the list empty.
        binding.llSubAdd.setVisibility(View.GONE);
        binding.searchview.setOnTextListener(new SearchView.OnTextListener() {
            @Override
            public void onText(String text) {
                // A new search restarts from page 1, so results from the old query are cleared.
                page = 1;
                getListData(false);
            }
        });
    }

    @Override
    protected void setListener() {
        binding.tvSubAdd.setOnClickListener((v) -> {
            EnterPeopleFaceActivity.start(mActivity);
        });
    }

    /**
     * Each request reads the current page and search text at call time. The refresh layout is
     * passed to the response handler together with the success callback.
     */
    private void getListData(boolean showDialog) {
        mViewModel.getRepository()
                .requestContractList(showDialog, page, binding.searchview.getInputText(), null)
                .observe(this, new Observer<Resource<BasePageBean<ContractBean>>>() {
                    @Override
                    public void onChanged(Resource<BasePageBean<ContractBean>> basePageBeanResource) {
                        basePageBeanResource.handler(new OnCallback<BasePageBean<ContractBean>>() {
                            @Override
                            public void onSuccess(BasePageBean<ContractBean> basePageBean) {
                                // Page 1 replaces the list instead of appending to it.
                                if (page == 1) {
                                    listDatas.clear();
                                }
                                if (StringUtil.isNotNull(basePageBean.getResults())) {
                                    // Items equal (by ContractBean.equals) to incoming ones are
                                    // removed before the append, so a record returned on two pages
                                    // appears once, at its latest position.
                                    listDatas.removeAll(basePageBean.getResults());
                                    listDatas.addAll(basePageBean.getResults());
                                }
                                // The prompt follows the merged list rather than this page alone:
                                // an empty later page keeps the earlier rows, and the prompt stays
                                // hidden.
                                if (listDatas.isEmpty()) {
                                    binding.llSubAdd.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llSubAdd.setVisibility(View.GONE);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }, binding.include.refreshLayout);
                    }
                });
    }

    ContractListAdapter mAdapter;
    List<ContractBean> listDatas = new ArrayList<>();

    private void initRcv() {
        binding.include.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.include.recyclerView.setAdapter(mAdapter = new ContractListAdapter());
        mAdapter.setEmptyString("暂无工人，请先人员进场。");
        // The listDatas handed here is the list that onSuccess edits before calling
        // notifyDataSetChanged.
        mAdapter.setNewInstance(listDatas);

        binding.include.refreshLayout.setEnableLoadMore(true);
        binding.include.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getListData(false);
            }
        });
        binding.include.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting it.
                page++;
                getListData(false);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ContractDetailActivity.start(mActivity, mAdapter.getItem(position));
            }
        });
    }

    /**
     * Static so another screen can ask for a reload without a reference to this activity; it is
     * cleared when consumed.
     */
    public static boolean isNeedRefre = false;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before reloading, so one request triggers exactly one reload.
        if (isNeedRefre) {
            isNeedRefre = false;
            page = 1;
            getListData(false);
        }
    }

}
