/*
 * Lets the user pick one team from an alphabetically grouped list with a letter side bar, and
 * returns the choice to the caller. The repository's team list goes through filledData, which
 * copies each team, gives it pinyin sort letters and collects the group letters into chooseList.
 * The copies are then sorted, regrouped by dealChineseTop and handed to the adapter. The side bar
 * receives chooseList and scrolls to the touched letter's group. The confirm button in the title
 * bar puts the adapter's selected bean into the result under the key "bean" and closes the page.
 */
package com.misatix.mzmanager.app.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.StringUtil;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.team.adapter.TeamSelectAdapter;
import com.misatix.mzmanager.app.team.bean.TeamBean;
import com.misatix.mzmanager.databinding.CommonSlideRcvBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.base.SpacesItemDecoration;
import com.misatix.mzmanager.framwork.customview.sortlist.CharacterParser;
import com.misatix.mzmanager.framwork.customview.sortlist.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 班组选择页面
 */
public class TeamSelectActivity extends BaseTitleActivity<NormalViewModel, CommonSlideRcvBinding> {
    private TeamSelectAdapter adapter;
    private CharacterParser characterParser; // 汉字转换成拼音的类
    private LinkedHashMap<String, String> workTypeData;
    private List<TeamBean> sourceDataList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every load by filledData; dealChineseTop emits the groups in this
     * list's order, so a letter missing here means its entries are left out.
     */
    private List<String> chooseList = new ArrayList<>();//所有分组的集合

    @Deprecated
    public static void start(Context context) {
        Intent intent = new Intent(context, TeamSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initRcv();
        characterParser = CharacterParser.getInstance();
        getListData();

        // With no selection no result is set, so the caller receives the default RESULT_CANCELED
        // with no data; the page finishes in both cases.
        setRightTitleText("确定", v -> {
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
        mViewModel.getRepository().getTeamList().observe(this, resource -> {
            resource.handler(new OnCallback<List<TeamBean>>() {
                @Override
                public void onSuccess(List<TeamBean> data) {
                    // Runs again for every later successful emission of the LiveData, rebuilding
                    // groups and list each time.
                    initContactData(data);
                }
            });
        });
    }

    private void initRcv() {
        binding.rcvSlide.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rcvSlide.addItemDecoration(new SpacesItemDecoration(mActivity));
        binding.rcvSlide.setAdapter(adapter = new TeamSelectAdapter());

    }

    /**
     * 初始化班组数据
     */
    final void initContactData(List<TeamBean> dataList) {
        // Clearing empties the previous list object, and the field is then replaced by the new
        // list from filledData. That call also refills chooseList, so it must come before the side
        // bar receives the list.
        sourceDataList.clear();
        chooseList.clear();
        sourceDataList = filledData(dataList);
        binding.sidrbar.putChooseListData(chooseList);
        // Entries in the "#" group are ordered by team name, with a fallback of empty text for a
        // missing name, and follow every letter entry. Letter entries are ordered by their full
        // upper-case spelling, so "BA" comes before "BC". An entry with "@" goes first.
        Collections.sort(sourceDataList, new Comparator<TeamBean>() {
            @Override
            public int compare(TeamBean o1, TeamBean o2) {
                if (o1.getSortLetters().equals("#") && o2.getSortLetters().equals("#")) {
                    return StringUtil.getSafeTxt(o1.getTeamName(), "").compareTo(StringUtil.getSafeTxt(o2.getTeamName(), ""));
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
        // The adapter is set on the list again before the change notification, so the list redraws
        // with the new data.
        adapter.setNewInstance(sourceDataList);
        binding.rcvSlide.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * 按分组顺序重排，同一首字母下中文开头的排在前面，其余的排在后面
     *
     * @return 重排后的集合
     */
    private List<TeamBean> dealChineseTop() {
        // For each group letter there are two passes over the sorted list, and each pass keeps the
        // sorted order. The first pass takes names that start with a Chinese character, plus
        // entries without a name. The second pass takes the names that start with any other
        // character. So if sorting left "Zebra" ahead of "中" in group "Z", the output still lists
        // "中" first. The cost is groups times entries.
        List<TeamBean> contactBeans = new ArrayList<>();
        for (String s : chooseList) {
            for (TeamBean sortModel : sourceDataList) {
                // Letter entries hold the whole spelling as sort letters, so only the first
                // character names the group.
                if (s.equals(sortModel.getSortLetters().substring(0, 1))) {
                    if (StringUtil.isNotNull(sortModel.getTeamName()) && StringUtil.isContainChinese(sortModel.getTeamName().substring(0, 1))) {
                        contactBeans.add(sortModel);
                    } else if (StringUtil.isNull(sortModel.getTeamName())) {
                        contactBeans.add(sortModel);
                    }
                }
            }
            for (TeamBean sortModel : sourceDataList) {
                if (s.equals(sortModel.getSortLetters().substring(0, 1))) {
                    // Names whose first character is not Chinese land here, so names starting with
                    // Latin letters, digits or symbols follow the Chinese-start entries of the
                    // same group.
                    if (StringUtil.isNotNull(sortModel.getTeamName()) && !StringUtil.isContainChinese(sortModel.getTeamName().substring(0, 1))) {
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
    private List<TeamBean> filledData(List<TeamBean> dataList) {
        // Builds new beans that take only the name and id from the source, plus the sort letters
        // set here. The bean returned as the result therefore carries only these values from this
        // code. A name whose spelling starts with A-Z gets its whole upper-case spelling as sort
        // letters, and that first letter as its group. Any other name, and a missing one, goes to
        // "#".
        List<TeamBean> mSortList = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            TeamBean sortModel = new TeamBean();
            sortModel.setTeamName((dataList.get(i).getTeamName()));
            sortModel.setId(dataList.get(i).getId());
            //汉字转换成拼音
            if (StringUtil.isNotNull(dataList.get(i).getTeamName())) {
                String pinyin = characterParser.getSpelling(dataList
                        .get(i).getTeamName());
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
        return R.string.title_team_select;
    }
}
