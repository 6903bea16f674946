/*
 * Shows or edits a company registration record, depending on the mode flag that start() passes in
 * along with an optional CorpBean. initView reads both extras and branches to a read-only setup or
 * an editable one. In edit mode, the picker dialogs fill selectPropert, selectAreaCode and
 * selectAreaDetail. commit() checks the form into a map, asks for confirmation, uploads the
 * license photo if it is local, and then posts the map. After a successful edit, the static
 * isNeedClose flag makes the show-mode screen underneath finish when it resumes.
 */
package com.misatix.mzmanager.app.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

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
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.qrcode.bean.CorpBean;
import com.misatix.mzmanager.app.subprojects.SubProjectEditViewModel;
import com.misatix.mzmanager.databinding.ActivityRegCompanyBinding;
import com.misatix.mzmanager.framwork.base.BasePhotoLifecycleActivity;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;
import com.misatix.mzmanager.utils.BizTypeUtils;
import com.misatix.mzmanager.utils.RequestBodyUtils;
import com.misatix.mzmanager.utils.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class RegCompanyActivity extends BasePhotoLifecycleActivity<SubProjectEditViewModel, ActivityRegCompanyBinding> {
    /**
     * A null value means a new registration: the form starts empty, commit adds no "id",
     * requestCommitData sends id 0, and the success message differs.
     */
    private CorpBean detailBean;
    /**
     * Defaults to true when the extra is missing, so the screen opens read-only unless edit mode
     * is asked for explicitly.
     */
    private boolean isShowMode;
    /**
     * Static, so all instances share it: the edit instance sets it after a successful edit, and
     * the show-mode instance below reads and clears it in onResume.
     */
    public static boolean isNeedClose;
    /**
     * Holds a key of bizTypeData, not the label that is displayed; it is sent as "corpType".
     */
    private String selectPropert = "";// 单位性质
    private String selectAreaCode = "";// 注册地地址
    /**
     * Built in showSelectAreaDialog as a bracketed, quoted list of three codes, for example
     * ["p","c","d"].
     */
    private String selectAreaDetail = ""; //省 市 区的code

    /***
     *
     * @param context
     * @param corpBean 企业信息
     * @param isShowMode true：查看模式；false： 编辑模式
     */
    public static void start(Context context, CorpBean corpBean, boolean isShowMode) {
        // The bean travels as a Serializable extra and initView reads it back with
        // getSerializableExtra; a null corpBean with isShowMode false opens a blank registration
        // form.
        Intent intent = new Intent(context, RegCompanyActivity.class);
        intent.putExtra("corpBean", corpBean);
        intent.putExtra("isShowMode", isShowMode);
        context.startActivity(intent);
    }

    /**
     * Entry order matters: showPropertyDialog builds parallel label and code arrays in this order,
     * so a picked position maps back to its code.
     */
    private LinkedHashMap<String, String> bizTypeData;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_reg_company;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_reg_company;
    }

    @Override
    protected void initView() {
        detailBean = (CorpBean) getIntent().getSerializableExtra("corpBean");
        isShowMode = getIntent().getBooleanExtra("isShowMode", true);
        // Fills the name field from the company lookup that the code watcher starts in edit mode
        // through requestCompanyForId.
        mViewModel.companyNameLiveData.observe(this, s -> binding.itSubProjectName.setTextContent(StringUtil.getSafeTxt(s)));
        // Must be loaded before either mode setup, because initUIForDetailBean looks up the type
        // label in it.
        bizTypeData = BizTypeUtils.getBizTypeData(getContext());
        if (isShowMode) {
            initShowMode();
        } else {
            initEditMode();
        }
    }

    /**
     * Requires a non-null detailBean, since initUIForDetailBean reads it directly.
     */
    private void initShowMode() {
        setTitle("企业信息");
        initUIForDetailBean(detailBean);
        // Opens a second instance of this activity in edit mode instead of switching this one;
        // this instance stays underneath.
        setRightTitleText("编辑", view -> {
            changeCorp();
        });
        binding.itSubProjectName.setCanInput(false);
        binding.itSubProjectName.setStarShow(false);
        binding.itSubProjectCode.setCanInput(false);
        binding.itSubProjectCode.setStarShow(false);
        binding.itSubProjectProperty.setCanInput(false);
        binding.itSubProjectProperty.setStarShow(false);
        // Hides the picker arrow in show mode.
        binding.itSubProjectProperty.setRightImgVisibility(View.GONE);
        binding.itSubProjectArea.setStarShow(false);
        binding.itSubProjectArea.setCanInput(false);
        binding.itSubProjectArea.setRightImgVisibility(View.GONE);

        binding.itSubProjectAddress.setCanInput(false);
        binding.itSubProjectAddress.setStarShow(false);

        binding.itSubProjectAmount.setCanInput(false);
        binding.itSubProjectAmount.setStarShow(false);

        binding.itSubProjectPerson.setCanInput(false);
        binding.itSubProjectPerson.setStarShow(false);

        binding.itSubProjectPhone.setCanInput(false);
        binding.itSubProjectPhone.setStarShow(false);

        binding.itSubProjectManagerName.setCanInput(false);
        binding.itSubProjectManagerName.setStarShow(false);

        binding.itSubProjectManagerPhone.setCanInput(false);
        binding.itSubProjectManagerPhone.setStarShow(false);

        // The grid is locked against changes, but its delegate is still set as in edit mode.
        binding.snplMomentAddPhotos.setEditable(false);
        binding.snplMomentAddPhotos.setPlusEnable(true);
        binding.snplMomentAddPhotos.setDelegate(this);
        binding.itSubCropType.setStarShow(false);

        binding.itSubProjectRegDate.setCanInput(false);
        binding.itSubProjectRegDate.setStarShow(false);
        binding.itSubProjectRegDate.setRightImgVisibility(View.GONE);

        // Hides the required-field marker of the photo section, matching the hidden stars on the
        // other fields.
        binding.tvStarPhoto.setVisibility(View.GONE);
    }

    private void initEditMode() {
        // Without a record this is a new registration, so the code and name stay editable and the
        // fields start empty.
        if (detailBean != null) {// 编辑模式
            setTitle("企业编辑");
            binding.itSubProjectName.setCanInput(false);
            binding.itSubProjectCode.setCanInput(false);
            initUIForDetailBean(detailBean);
        }
        setRightTitleText("完成", view -> commit());
        // Only edit mode watches the code field, so the name lookup never runs in show mode.
        addEtWatchLister();
        binding.itSubProjectArea.setOnClickListener(view -> {
            showSelectAreaDialog();
        });//所在地区选择
        binding.itSubProjectProperty.setOnClickListener(view -> {
            showPropertyDialog();
        });//单位性质选择
        binding.itSubProjectRegDate.setOnClickListener(view -> {
            DialogUtil.showAllYearMonDayDialog(getActivity(), new OnDatePickedListener() {
                @Override
                public void onDatePicked(int year, int month, int day) {
                    // The formatted text is later read back from the field and sent unchanged as
                    // "registerDate".
                    binding.itSubProjectRegDate.setTextContent(TimeUtils.getFormatYYMMDD(year, month, day));
                }
            });
        });//注册日期选择
        // Limits the grid to one photo; requestUploadPhoto only looks at element 0.
        binding.snplMomentAddPhotos.setMaxItemCount(1);
        binding.snplMomentAddPhotos.setEditable(true);
        binding.snplMomentAddPhotos.setPlusEnable(true);
        binding.snplMomentAddPhotos.setDelegate(this);
    }

    private void changeCorp() {
        // When this edit succeeds it sets isNeedClose, so the current show-mode screen also closes
        // in its onResume.
        RegCompanyActivity.start(getActivity(), detailBean, false);
    }

    private void initUIForDetailBean(CorpBean detailBean) {
        binding.itSubProjectCode.setTextContent(StringUtil.getSafeTxt(detailBean.getCorpCode()));
        binding.itSubProjectName.setTextContent(StringUtil.getSafeTxt(detailBean.getCorpName()));
        selectPropert = detailBean.getCorpType();
        // A corpType that has no entry in bizTypeData yields null from get, so the field shows
        // getSafeTxt's result for null while selectPropert keeps the raw code.
        binding.itSubProjectProperty.setTextContent(StringUtil.getSafeTxt(bizTypeData.get(selectPropert)));
        binding.itSubProjectRegDate.setTextContent(StringUtil.getSafeTxt(detailBean.getRegisterDate()));

        binding.itSubProjectArea.setTextContent(StringUtil.getSafeTxt(detailBean.getAreaFullName()));
        // Keeping both codes lets an unchanged record pass commit's area check without picking the
        // area again.
        selectAreaCode = detailBean.getAreaCode();
        selectAreaDetail = detailBean.getAreaCodeDetail();
        binding.itSubProjectAddress.setTextContent(StringUtil.getSafeTxt(detailBean.getAddress()));

        // The float is turned into text by string concatenation, so a capital of 100 shows as
        // "100.0".
        binding.itSubProjectAmount.setTextContent(StringUtil.getSafeTxt(detailBean.getRegCapitalToFloat() + ""));
        binding.itSubProjectPerson.setTextContent(StringUtil.getSafeTxt(detailBean.getLegalMan()));
        binding.itSubProjectPhone.setTextContent(StringUtil.getSafeTxt(detailBean.getLegalManPhone()));
        binding.itSubProjectManagerName.setTextContent(StringUtil.getSafeTxt(detailBean.getLinkMan()));
        binding.itSubProjectManagerPhone.setTextContent(StringUtil.getSafeTxt(detailBean.getLinkTel()));

        // 设置 图片
        String bizPhotoUrl = detailBean.getCorpBizAttach();
        if (StringUtil.isNotNull(bizPhotoUrl)) {
            ArrayList<String> photos = new ArrayList<>();
            // Each comma-separated part becomes one grid item; for example "a,b" gives two photos.
            String[] cphotos = bizPhotoUrl.split(",");
            for (String cphoto : cphotos) {
                photos.add(cphoto);
            }
            binding.snplMomentAddPhotos.setData(photos);
        }
    }

    private void addEtWatchLister() {
        binding.itSubProjectCode.addTextWatchLister(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every change while the text is 18 or more characters long sends another lookup
                // request.
                if (s != null && s.toString() != null && s.length() >= 18) {
                    mViewModel.requestCompanyForId(s.toString());
                }
            }
        });
    }

    /**
     * 提交
     */
    private void commit() {
        // Fields are checked in a fixed order; the first missing required value shows a toast and
        // returns before anything is sent. The address and legal-person phone are optional and are
        // left out of the map when empty.
        Map<String, String> map = new HashMap<>();
        String corpCode = binding.itSubProjectCode.getContentText();
        if (StringUtil.isNull(corpCode)) {
            ToastUtils.showToast("请输入社会信用代码!");
            return;
        }
        map.put("corpCode", corpCode);
        String corpName = binding.itSubProjectName.getContentText();
        if (StringUtil.isNull(corpName)) {
            ToastUtils.showToast("请输入企业名称!");
            return;
        }
        map.put("corpName", corpName);

        String regDate = binding.itSubProjectRegDate.getContentText();
        if (StringUtil.isNull(regDate)) {
            ToastUtils.showToast("请输入注册日期!");
            return;
        }
        map.put("registerDate", regDate);
        if (StringUtil.isNull(selectPropert)) {
            ToastUtils.showToast("请选择单位性质!");
            return;
        }
        map.put("corpType", selectPropert);
        if (StringUtil.isNull(selectAreaCode)) {
            ToastUtils.showToast("请选择企业注册地!");
            return;
        }
        map.put("areaCode", selectAreaCode);
        // Sent even when it is empty, because only selectAreaCode is checked.
        map.put("areaCodeDetail", selectAreaDetail);// 省 市 区的code

        String regAddress = binding.itSubProjectAddress.getContentText();
        if (StringUtil.isNotNull(regAddress)) {
            map.put("address", regAddress);
        }

        String regAmount = binding.itSubProjectAmount.getContentText();
        if (StringUtil.isNotNull(regAmount)) {
            map.put("regCapital", regAmount);
        } else {
            ToastUtils.showToast("请输入注册资金!");
            return;
        }

        String legalMan = binding.itSubProjectPerson.getContentText();
        if (StringUtil.isNotNull(legalMan)) {
            map.put("legalMan", legalMan);
        } else {
            ToastUtils.showToast("请输入法人代表!");
            return;
        }

        String legalManPhone = binding.itSubProjectPhone.getContentText();
        if (StringUtil.isNotNull(legalManPhone)) {
            map.put("legalManPhone", legalManPhone);
        }

        String linkMan = binding.itSubProjectManagerName.getContentText();
        if (StringUtil.isNotNull(linkMan)) {
            map.put("linkMan", linkMan);
        }else {
            ToastUtils.showToast("请输入管理员姓名!");
            return;
        }

        String linkTel = binding.itSubProjectManagerPhone.getContentText();
        if (StringUtil.isNotNull(linkTel)) {
            map.put("linkTel", linkTel);
        } else {
            ToastUtils.showToast("请输入企业联系电话!");
            return;
        }

        List<String> cropPhotoList = binding.snplMomentAddPhotos.getData();
        // Stops here when the grid holds no license photo.
        if (StringUtil.isNull(cropPhotoList)) {
            ToastUtils.showToast("请选择营业执照!");
            return;
        }
        if (detailBean != null) {
            // The id goes into the body as text and is also passed separately to commitCorps by
            // requestCommitData.
            map.put("id", detailBean.getId() + "");
        }
        // Nothing is uploaded or posted unless the user confirms the dialog.
        DialogUtil.showDialog(mActivity, "提示", "是否确定提交?", isOk -> {
            if (isOk) {
                requestUploadPhoto(map, cropPhotoList);
            }
        });
    }

    /**
     * Sends the map as a request body, with id 0 for a new record. Only onSuccess is overridden,
     * so a failed commit falls back to the callback's default handling and the screen stays open.
     */
    private void requestCommitData(Map<String, String> map) {
        int id = 0;
        if (detailBean != null) {
            id = detailBean.getId();
        }
        mViewModel.commitCorps(RequestBodyUtils.getRequestBody(map), id).observe(this, new Observer<Resource<ResponseBody>>() {
            @Override
            public void onChanged(Resource<ResponseBody> responseBodyResource) {
                responseBodyResource.handler(new OnCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        if (detailBean != null) {
                            ToastUtils.showLongToast("编辑成功");
                            // Lets the show-mode screen that started this edit close itself too
                            // when it resumes.
                            isNeedClose = true;
                        } else {
                            ToastUtils.showLongToast("企业账号申请已提交，需系统管理员审核，请等待！");
                        }
                        finish();
                    }
                });
            }
        });
    }

    /**
     * A first photo that already starts with "http", such as an unchanged attachment loaded from
     * the record, is sent as is without uploading. Otherwise the list is uploaded first, and the
     * commit waits for the returned URL.
     */
    private void requestUploadPhoto(Map<String, String> map, List<String> cropPhotoList) {
        if (cropPhotoList.get(0).startsWith("http")) {
            map.put("corpBizAttach", cropPhotoList.get(0));
            requestCommitData(map);
            return;
        }
        mViewModel.getRepository().uploadFile(cropPhotoList).observe(this, new Observer<Resource<HashMap<String, String>>>() {
            @Override
            public void onChanged(Resource<HashMap<String, String>> hashMapResource) {
                hashMapResource.handler(new OnCallback<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> data) {
                        String resultUrl = null;
                        // resultUrl ends up as the value of the last entry iterated; in edit mode
                        // the grid allows only one photo.
                        for (Map.Entry<String, String> entry : data.entrySet()) {
                            resultUrl = entry.getValue();
                        }
                        map.put("corpBizAttach", resultUrl);
                        requestCommitData(map);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Only the default failure handling runs, so the commit is not sent and
                        // the form stays as it is.
                        super.onFailure(msg);
                    }
                });
            }
        });
    }

    /**
     * 弹出单位性质选择框
     */
    private void showPropertyDialog() {
        //选择项显示
        int size = bizTypeData.size();
        // Parallel arrays: bizTypes[i] is the label shown at position i, and bizCodes[i] is its
        // key.
        String[] bizTypes = new String[size];
        String[] bizCodes = new String[size];
        int indexNum = 0;
        // Stays -1 when nothing is chosen or the code is unknown, so no row is preselected; with
        // keys k1 and k2 and selectPropert "k2", it becomes 1.
        int selectIndex = -1;
        for (Map.Entry<String, String> bizTypeEntry : bizTypeData.entrySet()) {
            bizTypes[indexNum] = bizTypeEntry.getValue();
            bizCodes[indexNum] = bizTypeEntry.getKey();
            if (StringUtil.isNotNull(selectPropert) && selectPropert.equals(bizTypeEntry.getKey())) {
                selectIndex = indexNum;
            }
            indexNum++;
        }

        //弹出选择框
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .maxHeight(1500)
                .asBottomList("请选择单位性质", bizTypes, null, selectIndex, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        binding.itSubProjectProperty.setTextContent(text);
                        // Stores the code rather than the label, which is what commit sends as
                        // corpType.
                        selectPropert = bizCodes[position];
                    }
                }).show();
    }

    /**
     * 弹出注册地地址（所在地区）选择框
     */
    private void showSelectAreaDialog() {
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder()
                .build();
        //显示省市区三级
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.init(RegCompanyActivity.this);
        cityPicker.setConfig(cityConfig);

        //监听选择结果事件
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label is the three names joined with no separator.
                String sanjiAdr = String.format("%s%s%s", province.getName(), city.getName(), district.getName());
                binding.itSubProjectArea.setTextContent(sanjiAdr);
                // The district's id, passed through getAraeCodeSix, becomes the single area code
                // that commit requires.
                selectAreaCode = StringUtil.getAraeCodeSix(district.getId());
                selectAreaDetail = String.format("[\"%s\",\"%s\",\"%s\"]", StringUtil.getAraeCodeSix(province.getId()), StringUtil.getAraeCodeSix(city.getId()),
                        StringUtil.getAraeCodeSix(district.getId()));
            }

            @Override
            public void onCancel() {

            }
        });

        //显示
        cityPicker.showCityPicker();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public BGASortableNinePhotoLayout getPhotoView() {
        // Returns the single grid that holds the business license in both modes.
        return binding.snplMomentAddPhotos;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so only the first instance to resume consumes it.
        if (isNeedClose) {
            isNeedClose = false;
            finish();
        }
    }
}
