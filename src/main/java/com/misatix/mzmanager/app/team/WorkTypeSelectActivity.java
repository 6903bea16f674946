/*
 * Lets the user pick one work type from an alphabetically grouped list with a letter side bar, and
 * returns the choice to the caller. The work types come synchronously from the map returned by
 * WorkTypeUtils.getWorkTypeData and are turned into beans. filledData gives each bean pinyin sort
 * letters while collecting the group letters in chooseList. The beans are then sorted, regrouped
 * by dealChineseTop and shown through a new adapter. The side bar receives chooseList and scrolls
 * to the touched letter's group, and the confirm button returns the adapter's selected bean under
 * the key "bean" before closing the page.
 */
package com.misatix.mzmanager.app.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.team.adapter.WorkTypeAdapter;
import com.misatix.mzmanager.app.team.bean.WorkTypeBean;
import com.misatix.mzmanager.databinding.CommonSlideRcvBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.base.SpacesItemDecoration;
import com.misatix.mzmanager.framwork.customview.sortlist.CharacterParser;
import com.misatix.mzmanager.framwork.customview.sortlist.SideBar;
import com.misatix.mzmanager.utils.WorkTypeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 工种选择页面
 */
public class WorkTypeSelectActivity extends BaseTitleActivity<NormalViewModel, CommonSlideRcvBinding> {
    private WorkTypeAdapter adapter;
    private CharacterParser characterParser; // 汉字转换成拼音的类
    /**
     * Filled in initView before getListData reads it. A LinkedHashMap keeps insertion order, but
     * the later sort decides the order shown.
     */
    private LinkedHashMap<String, String> workTypeData;
    private List<WorkTypeBean> sourceDataList = new ArrayList<>();
    /**
     * Rebuilt on every load by filledData; dealChineseTop emits the groups in this list's order.
     */
    private List<String> chooseList = new ArrayList<>();//所有分组的集合

    @Deprecated
    public static void start(Context context) {
        Intent intent = new Intent(context, WorkTypeSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initRcv();
        // Must run before getListData, as must the parser setup on the next line, because the list
        // is built immediately within that call rather than when an asynchronous result arrives.
        workTypeData = WorkTypeUtils.getWorkTypeData(getContext());
        characterParser = CharacterParser.getInstance();
        getListData();

        setRightTitleText("确定", v -> {
            // Reads the adapter field at click time, so it sees the adapter created in
            // initContactData rather than the one from initRcv. With no selection the caller gets
            // the default RESULT_CANCELED with no data.
            if (adapter.getSelectBean() != null) {
                Intent intent = new Intent();
                intent.putExtra("bean", adapter.getSelectBean());
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        });

        // 字母索引侧栏
        binding.sidrbar.setTextView(binding.dialog);
        characterParser = CharacterParser.getInstance();
        binding.sidrbar
                .setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                    @Override
                    public void onTouchingLetterChanged(String s) {
                        if (adapter != null) {
                            // A result of -1 is skipped, leaving the list where it is.
                            int position = adapter.getPositionForSection(s.charAt(0));
                            if (position != -1) {
                                binding.rcvSlide.scrollToPosition(position);//滚动
                            }
                        }
                    }
                });
    }


    private void getListData() {
        List<WorkTypeBean> workTypeBeans = new ArrayList<>();
        // Each map entry becomes one bean built from its key and value; an empty map gives an
        // empty list and no groups.
        for (Map.Entry<String, String> entry : workTypeData.entrySet()) {
            workTypeBeans.add(new WorkTypeBean(entry.getKey(), entry.getValue()));
        }
        initContactData(workTypeBeans);
    }

    private void initRcv() {
        binding.rcvSlide.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rcvSlide.addItemDecoration(new SpacesItemDecoration(mActivity));
        binding.rcvSlide.setAdapter(adapter = new WorkTypeAdapter());

    }

    /**
     * 初始化工种数据
     */
    private void initContactData(List<WorkTypeBean> dataList) {
        // Clearing empties the previous list object before the field is replaced by filledData's
        // result. That call also refills chooseList, which has to happen before the side bar
        // receives it.
        sourceDataList.clear();
        chooseList.clear();
        sourceDataList = filledData(dataList);
        binding.sidrbar.putChooseListData(chooseList);
        // "#" entries are ordered by name, with a fallback of empty text for a missing name, and
        // follow all letter entries. Letter entries are ordered by their full upper-case spelling,
        // so "GA" precedes "GO". An entry with "@" goes first.
        Collections.sort(sourceDataList, new Comparator<WorkTypeBean>() {
            @Override
            public int compare(WorkTypeBean o1, WorkTypeBean o2) {
                if (o1.getSortLetters().equals("#") && o2.getSortLetters().equals("#")) {
                    return StringUtil.getSafeTxt(o1.getName(), "").compareTo(StringUtil.getSafeTxt(o2.getName(), ""));
                } else {
                    if (o1.getSortLetters().equals("@")
                            || o2.getSortLetters().equals("#")) {
                        return -1;
                    } else if (o1.getSortLetters().equals("#")
                            || o2.getSortLetters().equals("@")) {
                        return 1;
                    } else {
                        return o1.getSortLetters().compareTo(o2.getSortLetters());
                    }
                }
            }
        });

        // Groups follow chooseList order, which putChooseListData put in A-Z then "#" order, and
        // within a group the sorted order is kept.
        sourceDataList = dealChineseTop();
        // A new adapter replaces the one from initRcv, which also resets any selection it held.
        // The confirm button and the side bar read the field when called, so they use this one.
        adapter = new WorkTypeAdapter();
        adapter.setNewInstance(sourceDataList);
        binding.rcvSlide.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * 按分组顺序重排，同一首字母下中文开头的排在前面，其余的排在后面
     *
     * @return 重排后的集合
     */
    private List<WorkTypeBean> dealChineseTop() {
        // For each group letter there are two passes over the sorted list, each keeping the sorted
        // order. The first pass takes names starting with a Chinese character, plus entries
        // without a name. The second pass takes names starting with any other character. So if
        // sorting left "Zinc" ahead of "中" in group "Z", "中" is still listed first.
        List<WorkTypeBean> contactBeans = new ArrayList<>();
        for (String s : chooseList) {
            for (WorkTypeBean sortModel : sourceDataList) {
                // Letter entries store the whole spelling, so only its first character identifies
                // the group.
                if (s.equals(sortModel.getSortLetters().substring(0, 1))) {
                    if (StringUtil.isNotNull(sortModel.getName()) && StringUtil.isContainChinese(sortModel.getName().substring(0, 1))) {
                        contactBeans.add(sortModel);
                    } else if (StringUtil.isNull(sortModel.getName())) {
                        contactBeans.add(sortModel);
                    }
                }
            }
            for (WorkTypeBean sortModel : sourceDataList) {
                if (s.equals(sortModel.getSortLetters().substring(0, 1))) {
                    if (StringUtil.isNotNull(sortModel.getName()) && !StringUtil.isContainChinese(sortModel.getName().substring(0, 1))) {
                        contactBeans.add(sortModel);
                    }
                }
            }
        }
        return contactBeans;

    }

    /**
     * 为列表填充数据
     *
     * @param dataList 数据源
     * @return 处理后的集合
     */
    private List<WorkTypeBean> filledData(List<WorkTypeBean> dataList) {
        // Creates new beans that take only the name and id from the source, plus the sort letters
        // set here. A name whose spelling starts with A-Z gets its whole upper-case spelling as
        // sort letters, and that first letter as its group. Any other name, and a missing one,
        // goes to "#".
        List<WorkTypeBean> mSortList = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            WorkTypeBean sortModel = new WorkTypeBean();
            sortModel.setName((dataList.get(i).getName()));
            sortModel.setId(dataList.get(i).getId());
            //汉字转换成拼音
            if (StringUtil.isNotNull(dataList.get(i).getName())) {
                String pinyin = characterParser.getSpelling(dataList
                        .get(i).getName());
                // 取第一个字母
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    // Removing before adding keeps one entry per letter.
                    chooseList.remove(sortString);
                    // Re-adding moves the letter to the end of chooseList, so before the side bar
                    // gets it the list orders letters by their last occurrence.
                    chooseList.add(sortString);
                    sortModel.setSortLetters(pinyin.toUpperCase());
                } else {
                    chooseList.remove("#");
                    chooseList.add("#");
                    sortModel.setSortLetters("#");
                }
            } else {
                // A missing name has no spelling to group by, so it joins "#", where the
                // comparator orders it by empty text.
                chooseList.remove("#");
                chooseList.add("#");
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setListener() {
    }


    @Override
    protected int getContentViewId() {
        return R.layout.common_slide_rcv;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_worktype_select;
    }
}
