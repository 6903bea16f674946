/*
 * Collects the remaining entry details for a worker whose ID card number arrives as an intent
 * extra, then submits them through the repository's creatWorkerEntrys call. initView reads the
 * extra, fills the two choice maps and then wires the form. Type and leader choices come from
 * bottom list dialogs built from those maps, while team and work type come from TeamSelectActivity
 * and WorkTypeSelectActivity results. The chosen ids stay in the select fields until the commit
 * button runs checkCommit, which turns them into request parameters or stops at the first missing
 * value.
 */
package com.misatix.mzmanager.app.enterpeople;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.TimeUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.main.MainActivity;
import com.misatix.mzmanager.app.team.TeamSelectActivity;
import com.misatix.mzmanager.app.team.WorkTypeSelectActivity;
import com.misatix.mzmanager.app.team.bean.TeamBean;
import com.misatix.mzmanager.app.team.bean.WorkTypeBean;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleCreateBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

public class EnterPeopleCreateActivity extends BaseTitleActivity<NormalViewModel, ActivityEnterPeopleCreateBinding> {

    private String idCardNumber;
    private String selectType; //1管理人员 2建筑工人
    private String selectIsLeader; //1 是 0 否
    private String selectTeam; // 班组id
    private String selectWorkType; //工种
    /**
     * Maps each option id to the label shown in the dialog; LinkedHashMap keeps the order the ids
     * are put in initSelectMap, so the list shows them in that order.
     */
    private LinkedHashMap<String, String> typeMap = new LinkedHashMap<>();
    private LinkedHashMap<String, String> isLeaderMap = new LinkedHashMap<>();

    /**
     * Callers pass the ID card number here; initView reads it back under the same idCardNumber
     * key.
     */
    public static void start(Context context, String idCardNumber) {
        Intent intent = new Intent(context, EnterPeopleCreateActivity.class);
        intent.putExtra("idCardNumber", idCardNumber);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        idCardNumber = getIntent().getStringExtra("idCardNumber");
        // initSelectMap must run before initUI, because initUI looks up the default labels in both
        // maps and would show null without them.
        initSelectMap();
        initUI();
    }


    @Override
    protected void setListener() {
        binding.tvCommit.setOnClickListener(v -> {
            commit();
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_enter_people_create;
    }

    @Override
    public void onClick(View view) {

    }


    private void initUI() {

        binding.itEnterPeopleBankno.setCanInput(true);

        //设置默认值
        selectType = "2";
        // Defaults are construction worker and not a leader, so a fresh form already passes the
        // workRole and isTeamLeader checks in checkCommit; team and work type start empty and must
        // be picked.
        selectIsLeader = "0";
        binding.itEnterPeopleType.setTextContent(typeMap.get(selectType));
        binding.itEnterPeopleIsLeader.setTextContent(isLeaderMap.get(selectIsLeader));

        binding.itEnterPeopleType.setOnClickListener(v -> showTypeDialog(binding.itEnterPeopleType));
        binding.itEnterPeopleIsLeader.setOnClickListener(v -> showIsLeaderDialog(binding.itEnterPeopleIsLeader));
        binding.itEnterPeopleTeam.setOnClickListener(v -> showTeamDialog(binding.itEnterPeopleTeam));
        binding.itEnterPeopleWorktype.setOnClickListener(v -> showWorkTypeDialog(binding.itEnterPeopleWorktype));


    }


    private void showTypeDialog(final ItemWithTitleView showItem) {
        DialogUtil.showBottomListDialog(mActivity, "请选择人员类型", typeMap, selectType, new DialogUtil.DialogIdAndValueLister() {
            @Override
            public void onSelect(String id, String content) {
                showItem.setTextContent(content);
                selectType = id;
                // Choosing type 1 hides the work type row and sets work type "900" with the label
                // 管理人员, so checkCommit's work type check passes without a pick; switching back to
                // type 2 clears it so a work type must be chosen again.
                if ("1".equals(selectType)) {
                    binding.itEnterPeopleWorktype.setVisibility(View.GONE);
                    binding.itEnterPeopleWorktype.setTextContent("管理人员");
                    selectWorkType = "900";
                } else {
                    binding.itEnterPeopleWorktype.setVisibility(View.VISIBLE);
                    binding.itEnterPeopleWorktype.setTextContent("");
                    selectWorkType = "";
                }
            }
        });
    }

    private void showIsLeaderDialog(final ItemWithTitleView showItem) {
        DialogUtil.showBottomListDialog(mActivity, "是否是班组长", isLeaderMap, selectIsLeader, new DialogUtil.DialogIdAndValueLister() {
            @Override
            public void onSelect(String id, String content) {
                showItem.setTextContent(content);
                selectIsLeader = id;
            }
        });
    }

    private void showTeamDialog(final ItemWithTitleView showItem) {
        Intent intent = new Intent(mActivity, TeamSelectActivity.class);
        // The callback only updates the row and selectTeam when the returned intent carries a
        // TeamBean under "bean"; otherwise the earlier choice is kept.
        startActivityForResult(intent, new OnActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                TeamBean teamBean = (TeamBean) data.getSerializableExtra("bean");
                if (teamBean != null) {
                    showItem.setTextContent(teamBean.getTeamName());
                    // Appending "" converts whatever getId returns into its String form for the
                    // parameter map.
                    selectTeam = teamBean.getId() + "";
                }
            }
        });
    }

    private void showWorkTypeDialog(final ItemWithTitleView showItem) {
        Intent intent = new Intent(mActivity, WorkTypeSelectActivity.class);
        startActivityForResult(intent, new OnActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                WorkTypeBean workTypeBean = (WorkTypeBean) data.getSerializableExtra("bean");
                if (workTypeBean != null) {
                    showItem.setTextContent(workTypeBean.getName());
                    selectWorkType = workTypeBean.getId();
                }
            }
        });
    }

    private void initSelectMap() {
        typeMap.put("1", "管理人员");
        typeMap.put("2", "建筑工人");

        isLeaderMap.put("1", "是");
        isLeaderMap.put("0", "否");
    }

    /**
     * Builds the request parameters in a fixed order and returns null at the first missing or
     * invalid value after showing a toast, so commit can stop on null. A missing ID card number
     * also closes the activity, since that number comes only from the launching intent.
     */
    private HashMap<String, String> checkCommit() {
        HashMap<String, String> params = new HashMap<>();
        if (StringUtil.isNull(idCardNumber)) {
            ToastUtils.showToast("请输入身份证号码!");
            finish();
            return null;
        } else {
            params.put("idCardNumber", idCardNumber);
        }

        if (StringUtil.isNull(selectTeam)) {
            ToastUtils.showToast("请选择班组!");
            return null;
        } else {
            params.put("teamId", selectTeam);
        }

        // One timestamp feeds both doDate and doTime, so the date and time parts describe the same
        // instant even when the call lands right at midnight.
        long time = System.currentTimeMillis();
        String date = TimeUtils.getLongToStr(time, "yyyy-MM-dd");
        String timeStr = TimeUtils.getLongToStr(time, "HH:mm:ss");
        params.put("doDate", date);
        params.put("doTime", timeStr);

        if (StringUtil.isNull(selectType)) {
            ToastUtils.showToast("请选择工人类型!");
            return null;
        } else {
            params.put("workRole", selectType);
        }

        if (StringUtil.isNull(selectWorkType)) {
            ToastUtils.showToast("请选择工种!");
            return null;
        } else {
            params.put("workType", selectWorkType);
        }

        if (StringUtil.isNull(selectIsLeader)) {
            ToastUtils.showToast("请选择是否班组长!");
            return null;
        } else {
            params.put("isTeamLeader", selectIsLeader);
        }


        String bankNo = binding.itEnterPeopleBankno.getContentText();
        if (StringUtil.isNull(bankNo)) {
            ToastUtils.showToast("请输入工资卡号码!");
            return null;
        } else if (bankNo.length() < 16) {
            ToastUtils.showToast("请输入16-19位卡号!");
            return null;
        } else {
            params.put("payRollBankCardNumber", bankNo);
        }

        return params;

    }

    private void commit() {
        HashMap<String, String> params = checkCommit();
        if (params == null) {
            return;
        }
        // On success the user is sent to MainActivity; no onFailure override is given here.
        mViewModel.getRepository().creatWorkerEntrys(params, new OnCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody bean) {
                ToastUtils.showToast("进场成功");
                MainActivity.start(mActivity);
            }
        });

    }

    @Override
    protected int getTitleText() {
        return R.string.title_enter_people_create;
    }

}
