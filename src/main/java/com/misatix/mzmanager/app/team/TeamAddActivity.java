/*
 * Creates a work team for the current project, or shows an existing one when started with a
 * TeamBean. In create mode the company comes from a bottom list of the project's sub-contractors,
 * which stores the chosen corpCode. The work type comes from WorkTypeSelectActivity, which stores
 * the chosen id. Submitting asks for confirmation, then commit checks the fields in order and
 * posts them. On success it marks TeamListActivity for a reload and finishes. In detail mode the
 * fields are filled from the bean and no listeners are attached.
 */
package com.misatix.mzmanager.app.team;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.subprojects.bean.ProjectInfoBean;
import com.misatix.mzmanager.app.subprojects.bean.SubProjectBean;
import com.misatix.mzmanager.app.team.bean.TeamBean;
import com.misatix.mzmanager.app.team.bean.WorkTypeBean;
import com.misatix.mzmanager.databinding.ActivityTeamAddBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.base.NormalViewModel;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;
import com.misatix.mzmanager.utils.RequestBodyUtils;
import com.misatix.mzmanager.utils.WorkTypeUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class TeamAddActivity extends BaseTitleActivity<NormalViewModel, ActivityTeamAddBinding> {
    /**
     * Stays empty until a company is picked, and commit stops on an empty value, so a team cannot
     * be sent without a company.
     */
    String selectCompanyCode = "";
    /**
     * Holds the WorkTypeBean id sent to the server; its name is only shown on the item.
     */
    private String selectWorkType = "";
    /**
     * Maps a work type id to its display name; used in detail mode to show the bean's work type.
     */
    private LinkedHashMap<String, String> workTypeData;
    /**
     * Null in create mode; a non-null value switches initView into detail mode.
     */
    private TeamBean detailBean;

    public static void start(Context context) {
        Intent intent = new Intent(context, TeamAddActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the read-only detail mode: the inputs stay locked and nothing can be submitted.
     */
    public static void startForDetail(Context context, TeamBean bean) {
        Intent intent = new Intent(context, TeamAddActivity.class);
        // The bean travels as a Serializable extra under the key that initView reads back.
        intent.putExtra("detailBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_add;
    }

    @Override
    protected void initView() {
        // Set for both modes; the detail branch below replaces it.
        setTitle(R.string.title_team_add);
        workTypeData = WorkTypeUtils.getWorkTypeData(getContext());
        detailBean = (TeamBean) getIntent().getSerializableExtra("detailBean");
        if (detailBean == null) {
            setRightTitleText(getString(R.string.btn_perform), v -> {
                // commit runs only after the user confirms; cancelling leaves the form unchanged.
                DialogUtil.showDialog(mActivity, "提示", "是否确定提交?", confirm -> {
                    if (confirm) {
                        commit();
                    }
                });
            });
            binding.itTeamAddCompany.setOnClickListener(v -> {
                showCompanyDialog();
            });
            // Only this branch enables typing into the text items.
            binding.itTeamAddName.setCanInput(true);
            binding.itTeamAddPerson.setCanInput(true);
            binding.itTeamAddPhone.setCanInput(true);
            binding.itTeamAddWorktype.setOnClickListener(v -> {
                showWorkTypeDialog();
            });
        } else {
            setTitle(R.string.title_team_detail);
            // The arrows are hidden and no click listeners are set, so neither picker can open in
            // detail mode.
            binding.itTeamAddWorktype.setRightImgVisibility(View.INVISIBLE);
            binding.itTeamAddCompany.setRightImgVisibility(View.INVISIBLE);
            // Missing values show as "-", so a bean without a team name still shows a placeholder
            // instead of an empty row.
            binding.itTeamAddName.setTextContent(StringUtil.getSafeTxt(detailBean.getTeamName(), "-"));
            binding.itTeamAddCompany.setTextContent(StringUtil.getSafeTxt(detailBean.getCorpName(), "-"));
            // The work type is stored as an id and looked up in workTypeData; an unknown id shows
            // a space rather than "-".
            binding.itTeamAddWorktype.setTextContent(StringUtil.getSafeTxt(workTypeData.get(detailBean.getWorkType()), " "));
            binding.itTeamAddPerson.setTextContent(StringUtil.getSafeTxt(detailBean.getTeamLeader(), "-"));
            binding.itTeamAddPhone.setTextContent(StringUtil.getSafeTxt(detailBean.getTeamLeaderPhone(), "-"));
        }
    }

    private void showCompanyDialog() {
        // Each tap fetches the project's sub-contractors again instead of reusing a cached list.
        int projectId = MyApplication.getProjectBean().getId();
        mViewModel.getRepository().getSubProject(projectId).observe(this, resource -> resource.handler(new OnCallback<ProjectInfoBean>() {
            @Override
            public void onSuccess(ProjectInfoBean data) {
                List<SubProjectBean> subContractors = data.getSubContractors();
                // The two arrays share an order: itemsStr holds the labels and codeStr the codes.
                // For example, with three sub-contractors, tapping the second row (position 1)
                // shows itemsStr[1] and stores codeStr[1].
                String[] itemsStr = new String[subContractors.size()];
                final String[] codeStr = new String[subContractors.size()];
                int index = 0;
                for (SubProjectBean subbean : subContractors) {
                    itemsStr[index] = subbean.getCorp().getCorpName();
                    codeStr[index] = subbean.getCorp().getCorpCode();
                    index++;
                }
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .maxHeight(XPopupUtils.getAppHeight(mActivity) / 2)
                        .asBottomList("请选择企业", itemsStr, null, -1,
                                (position, text) -> {
                                    binding.itTeamAddCompany.setTextContent(text);
                                    selectCompanyCode = codeStr[position];
                                })
                        .show();
            }
        }));
    }

    private void commit() {
        // The checks run in form order and stop at the first empty value with a toast. For
        // example, with a company chosen but the name blank, only the name prompt appears and
        // nothing is sent.
        Map<String, String> map = new HashMap<>();
        if (StringUtil.isNull(selectCompanyCode)) {
            ToastUtils.showToast("请选择所属公司!");
            return;
        }
        map.put("corpCode", selectCompanyCode);
        String teamName = binding.itTeamAddName.getContentText();
        if (StringUtil.isNull(teamName)) {
            ToastUtils.showToast("请输入班组名!");
            return;
        }
        map.put("teamName", teamName);
        if (StringUtil.isNull(selectWorkType)) {
            ToastUtils.showToast("请选择工种!");
            return;
        }
        map.put("workType", selectWorkType);
        String teamLeader = binding.itTeamAddPerson.getContentText();
        if (StringUtil.isNull(teamLeader)) {
            ToastUtils.showToast("请输入姓名!");
            return;
        }
        map.put("teamLeader", teamLeader);
        String teamLeaderPhone = binding.itTeamAddPhone.getContentText();
        if (StringUtil.isNull(teamLeaderPhone)) {
            ToastUtils.showToast("请输入电话!");
            return;
        }
        map.put("teamLeaderPhone", teamLeaderPhone);
        // The project code comes from the currently selected project, not from user input.
        map.put("projectCode", MyApplication.getProjectBean().getProjectCode());
        // The filled map is turned into the request body by RequestBodyUtils before posting.
        mViewModel.getRepository().creatTeamList(RequestBodyUtils.getRequestBody(map)).observe(this, new Observer<Resource<ResponseBody>>() {
            @Override
            public void onChanged(Resource<ResponseBody> resource) {
                resource.handler(new OnCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        try {
                            // Reading the body consumes it; if reading throws IOException, the
                            // toast, refresh flag and finish are all skipped, and the form stays
                            // open.
                            data.string();
                            ToastUtils.showToast("添加成功");
                            // Makes TeamListActivity reload its list once when it next resumes.
                            TeamListActivity.isNeedRefre = true;
                            finish();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void showWorkTypeDialog() {
        startActivityForResult(new Intent(mActivity, WorkTypeSelectActivity.class), new OnActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                WorkTypeBean bean = (WorkTypeBean) data.getSerializableExtra("bean");
                // Only a non-null bean updates the field; otherwise the previous work type choice
                // stays.
                if (bean != null) {
                    binding.itTeamAddWorktype.setTextContent(bean.getName());
                    selectWorkType = bean.getId();
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getTitleText() {
        // initView sets the title again, and detail mode replaces it with the detail title.
        return R.string.title_team_add;
    }

    @Override
    public void onClick(View v) {

    }
}
