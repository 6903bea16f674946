/*
 * Screen that both adds a subcontractor and shows an existing one read-only, chosen by whether a
 * "detailBean" extra arrives. In add mode the dialogs fill the select* fields with codes while the
 * visible rows show labels, and commit checks every field in turn and posts them as one request.
 * Typing a code of 18 or more characters asks the view model for a company name, which comes back
 * through companyNameLiveData into the name field. In detail mode the rows are just filled from
 * the bean and no pickers are wired.
 */
package com.misatix.mzmanager.app.subprojects;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.TimeUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.qrcode.bean.CorpBean;
import com.misatix.mzmanager.app.subprojects.bean.ProjectInfoBean;
import com.misatix.mzmanager.app.subprojects.bean.SubProjectBean;
import com.misatix.mzmanager.databinding.ActivitySubProjectEditBinding;
import com.misatix.mzmanager.framwork.base.BaseActivity;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;
import com.misatix.mzmanager.utils.BizTypeUtils;
import com.misatix.mzmanager.utils.CropTypeUtils;
import com.misatix.mzmanager.utils.RequestBodyUtils;
import com.misatix.mzmanager.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class SubProjectEditActivity extends BaseTitleActivity<SubProjectEditViewModel, ActivitySubProjectEditBinding> {


    /**
     * Bean passed in by startForDetail; null means the screen is in add mode.
     */
    private SubProjectBean detailBean;
    /**
     * Code-to-label map for business types, built in initView with a flag that differs between add
     * and detail mode.
     */
    private LinkedHashMap<String,String> cropTypeData;
    /**
     * Code of the chosen business type. It stays empty until showCropTypeDialog picks one, and
     * commit treats empty as missing.
     */
    private String selectCropType = "";
    /**
     * Code-to-label map for unit types; its insertion order sets the order of the list in
     * showPropertyDialog.
     */
    private LinkedHashMap<String, String> bizTypeData;
    /**
     * Code of the chosen employer company, set by showCompanyDialog from the same index as the
     * picked name.
     */
    String selectCompanyCode = "";
    /**
     * Code of the chosen unit type, set in showPropertyDialog.
     */
    private String selectPropert = "";
    /**
     * Id of the district picked in the area picker; commit sends it as corpAreaCode.
     */
    private String selectAreaCode = "";


    /**
     * Opens the screen with no extra, so initView takes the add path.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SubProjectEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for one existing record. The bean travels as a Serializable extra under
     * "detailBean", the key initView reads back.
     */
    public static void startForDetail(Context context, SubProjectBean bean) {
        Intent intent = new Intent(context, SubProjectEditActivity.class);
        intent.putExtra("detailBean",bean);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_sub_project_edit;
    }


    @Override
    protected int getTitleText() {
        return R.string.title_sub_project_detail;
    }



    @Override
    protected void initView() {
        // Registered in both modes, so a name from the credit-code lookup overwrites whatever the
        // name row holds. In detail mode no lookup is ever started, so this observer stays idle.
        mViewModel.companyNameLiveData.observe(this, companyName -> {
            binding.itSubProjectName.setTextContent(StringUtil.getSafeTxt(companyName));

        });
        bizTypeData = BizTypeUtils.getBizTypeData(getContext());
        detailBean = (SubProjectBean) getIntent().getSerializableExtra("detailBean");
        // Add path: wires the submit button behind a confirm dialog, makes the text rows editable
        // and hooks each picker to its row.
        if (detailBean==null){
            //没有详情 执行添加操作
            cropTypeData = CropTypeUtils.getCropTypeData(getContext(),true);
            setTitle(R.string.title_sub_project_add);
            setRightTitleText(getString(R.string.btn_perform), v -> {
                // Nothing is sent unless the user confirms; cancelling leaves all input in place.
                DialogUtil.showDialog(mActivity, "提示", "是否确定提交?", isOk -> {
                    if (isOk) {
                        commit();
                    }
                });
            });
            binding.itSubProjectCroptype.setOnClickListener(v -> {
                showCropTypeDialog();
            });
            binding.itSubProjectCode.setCanInput(true);
            addEtWatchLister();
            binding.itSubProjectName.setCanInput(true);

            binding.itSubProjectArea.setOnClickListener(v -> {
                showSelectAreaDialog();
            });

            binding.itSubProjectProperty.setOnClickListener(v -> {
                showPropertyDialog();
            });
            binding.itSubProjectCompany.setOnClickListener(v -> {
                showCompanyDialog();
            });
            // The picked date is formatted by TimeUtils.getFormatYYMMDD, and commit sends it as
            // registerDate exactly as shown.
            binding.itSubProjectRegDate.setOnClickListener(v -> {
                DialogUtil.showAllYearMonDayDialog(getActivity(), new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        binding.itSubProjectRegDate.setTextContent(TimeUtils.getFormatYYMMDD(year, month, day));

                    }
                });

            });

            binding.itSubProjectPerson.setCanInput(true);
            binding.itSubProjectPhone.setCanInput(true);
        }else {
            // 查看详情
            cropTypeData = CropTypeUtils.getCropTypeData(getContext(),false);
            setTitle(R.string.title_sub_project_detail);
            CorpBean corpBean = detailBean.getCorp();
            binding.itSubProjectCroptype.setRightImgVisibility(View.INVISIBLE);
            binding.itSubProjectArea.setRightImgVisibility(View.INVISIBLE);

            binding.itSubProjectProperty.setRightImgVisibility(View.INVISIBLE);
            binding.itSubProjectCompany.setRightImgVisibility(View.INVISIBLE);
            binding.itSubProjectRegDate.setRightImgVisibility(View.INVISIBLE);
            // Business type and unit type are stored as codes, so each label comes from looking
            // the code up in the matching map.
            binding.itSubProjectCroptype.setTextContent(cropTypeData.get(detailBean.getCorpType()));
            binding.itSubProjectCode.setTextContent(StringUtil.getSafeTxt(corpBean.getCorpCode(),"-"));
            binding.itSubProjectName.setTextContent(StringUtil.getSafeTxt(corpBean.getCorpName(),"-"));
            binding.itSubProjectArea.setTextContent(StringUtil.getSafeTxt(corpBean.getAreaFullName(),"-"));
            binding.itSubProjectProperty.setTextContent(bizTypeData.get(detailBean.getCorp().getCorpType()));
            binding.itSubProjectCompany.setTextContent(StringUtil.getSafeTxt(detailBean.getEmployerCorpName(),"-"));
            binding.itSubProjectPerson.setTextContent(StringUtil.getSafeTxt(detailBean.getPmName(),"-"));
            binding.itSubProjectPhone.setTextContent(StringUtil.getSafeTxt(detailBean.getPmPhone(),"-"));
            binding.itSubProjectRegDate.setTextContent(StringUtil.getSafeTxt(corpBean.getRegisterDate(),"-"));

        }


    }

    /**
     * Every change that leaves 18 or more characters starts a new lookup, so typing a 19th
     * character sends a second request.
     */
    private void addEtWatchLister(){
        binding.itSubProjectCode.addTextWatchLister(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s!=null&&s.toString()!=null&&s.length()>=18){
                    mViewModel.requestCompanyForId(s.toString());
                }
            }
        });
    }

    /**
     * Loads the current project's subcontractors again on each click and offers only those whose
     * corpType is "1", "8" or "9" as employer choices.
     */
    private void showCompanyDialog() {
        mViewModel.getRepository().getSubProject(MyApplication.getProjectBean().getId()).observe(this, resource -> {
            resource.handler(new OnCallback<ProjectInfoBean>() {
                @Override
                public void onSuccess(ProjectInfoBean data) {
                    List<SubProjectBean> subdata = new ArrayList<>();
                    for (SubProjectBean bean : data.getSubContractors()) {
                        if ("1".equals(bean.getCorpType()) ||"8".equals(bean.getCorpType()) ||"9".equals(bean.getCorpType())) {
                            subdata.add(bean);
                        }
                    }
                    // items and codes are filled in the same order, so the position the list
                    // returns indexes both. Picking the second name, for example, stores codes[1].
                    String[] items = new String[subdata.size()];
                    String[] codes = new String[subdata.size()];
                    int index = 0;
                    for (SubProjectBean bean : subdata) {
                        items[index] = bean.getCorp().getCorpName();
                        codes[index] = bean.getCorp().getCorpCode();
                        index++;
                    }

                    // Passing -1 as the selected index means no row is highlighted, even after an
                    // earlier choice.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asBottomList("请选择企业", items, null, -1, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    binding.itSubProjectCompany.setTextContent(text);
                                    selectCompanyCode = codes[position];
                                }
                            }).show();
                }
            });
        });
    }

    /**
     * Checks the fields in display order and stops at the first empty one with a toast, so nothing
     * is sent until all nine values are present. The project code is then added from the app-wide
     * project bean.
     */
    private void commit() {
        Map map = new HashMap();
        if (StringUtil.isNull(selectCropType)) {
            ToastUtils.showToast("请选择业务类型!");
            return;
        } else {
            map.put("corpType", selectCropType);
        }
        String code = binding.itSubProjectCode.getContentText();
        if (StringUtil.isNull(code)) {
            ToastUtils.showToast("请输入社会信用代码!");
            return;
        } else {
            map.put("corpCode", code);
        }
        String name = binding.itSubProjectName.getContentText();
        if (StringUtil.isNull(name)) {
            ToastUtils.showToast("请输入企业名称!");
            return;
        } else {
            map.put("corpName", name);
        }
        if (StringUtil.isNull(selectAreaCode)) {
            ToastUtils.showToast("请选择企业注册地!");
            return;
        } else {
            map.put("corpAreaCode", selectAreaCode);
        }

        if (StringUtil.isNull(selectPropert)) {
            ToastUtils.showToast("请选择单位性质!");
            return;
        } else {
            map.put("corpBizType", selectPropert);
        }
        if (StringUtil.isNull(selectCompanyCode)) {
            ToastUtils.showToast("请选择发包方企业!");
            return;
        } else {
            map.put("employerCorpCode", selectCompanyCode);
        }
        String person = binding.itSubProjectPerson.getContentText();
        if (StringUtil.isNotNull(person)) {
            map.put("pmName", person);
        } else {
            ToastUtils.showToast("请输入法人代表!");
            return;
        }
        String date = binding.itSubProjectRegDate.getContentText();
        if (StringUtil.isNull(date)) {
            ToastUtils.showToast("请选择注册日期!");
            return;
        } else {
            map.put("registerDate", date);
        }
        String phone = binding.itSubProjectPhone.getContentText();
        if (StringUtil.isNotNull(phone)) {
            map.put("pmPhone", phone);
        } else {
            ToastUtils.showToast("请输入法人代表电话!");
            return;
        }
        map.put("projectCode", MyApplication.getProjectBean().getProjectCode());
        // On success the list screen is flagged to reload through its static isNeedRefre, and this
        // screen closes. Other outcomes are left to Resource.handler.
        mViewModel.creatSubContractors(RequestBodyUtils.getRequestBody(map)).observe(this, new Observer<Resource<ResponseBody>>() {
            @Override
            public void onChanged(Resource<ResponseBody> resource) {
                resource.handler(new OnCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        ToastUtils.showToast("添加成功");
                        SubProjectListActivity.isNeedRefre = true;
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Builds parallel label and code arrays from the map and marks the row whose code equals the
     * current selection, so reopening the list shows the earlier choice.
     */
    private void showPropertyDialog() {
        String[] items = new String[bizTypeData.size()];
        String[] codes = new String[bizTypeData.size()];
        int index = 0;
        int selectIndex = -1;
        for (Map.Entry<String, String> entry : bizTypeData.entrySet()) {
            String key = entry.getKey(); // 键
            String value = entry.getValue(); // 值
            items[index] = value;
            codes[index] = key;
            // selectIndex stays -1 when nothing has been chosen yet or when the chosen code is not
            // in the map.
            if (StringUtil.isNotNull(selectPropert) && selectPropert.equals(key)) {
                selectIndex = index;
            }
            index++;
        }
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .maxHeight(1500)
                .asBottomList("请选择单位性质", items, null, selectIndex, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        binding.itSubProjectProperty.setTextContent(text);
                        selectPropert = codes[position];
                    }
                }).show();

    }

    /**
     * Shows a province, city and district picker. Only the district id is kept as the area code,
     * while the row shows the three names joined with no separator.
     */
    private void showSelectAreaDialog() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(SubProjectEditActivity.this);
        cityPicker.setConfig(jdCityConfig);


        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String selectedArea = String.format("%s%s%s", province.getName(), city.getName(), district.getName());
                binding.itSubProjectArea.setTextContent(selectedArea);
                selectAreaCode = district.getId();
            }

            @Override
            public void onCancel() {

            }
        });

        cityPicker.showCityPicker();
    }

    /**
     * Works the same way as showPropertyDialog but over cropTypeData, so the offered types depend
     * on which map initView built.
     */
    private void showCropTypeDialog() {
        String[] items = new String[cropTypeData.size()];
        String[] codes = new String[cropTypeData.size()];
        int index = 0;
        int selectIndex = -1;
        for (Map.Entry<String, String> entry : cropTypeData.entrySet()) {
            String key = entry.getKey(); // 键
            String value = entry.getValue(); // 值
            items[index] = value;
            codes[index] = key;
            if (StringUtil.isNotNull(selectCropType) && selectCropType.equals(key)) {
                selectIndex = index;
            }
            index++;
        }
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asBottomList("请选择业务类型", items, null, selectIndex, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        binding.itSubProjectCroptype.setTextContent(text);
                        selectCropType = codes[position];
                    }
                }).show();
    }

    /**
     * All listeners are wired in initView, so these stay empty.
     */
    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
