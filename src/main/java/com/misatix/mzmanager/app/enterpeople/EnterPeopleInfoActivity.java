/*
 * Shows and edits the real-name record of a worker whose ID card was just scanned, then submits it
 * to join the project. The scanned EnterInfoBean arrives by Intent; initView looks up the ID
 * number on the server, and a found record replaces the scanned one while keeping the new face
 * photo path. That record is then checked for project membership, and initUI fills the option maps
 * before echoing fields, because the echo looks up display text in those maps. Picker dialogs
 * write the selected codes into the select* fields. On commit, checkCommit gathers them with the
 * form text, and commit either creates the record or skips unchanged data for workers already in
 * the project.
 */
package com.misatix.mzmanager.app.enterpeople;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.R;
import com.misatix.mzmanager.app.enterpeople.bean.EnterInfoBean;
import com.misatix.mzmanager.app.enterpeople.viewmodel.EnterPeopleIdInfoViewModel;
import com.misatix.mzmanager.databinding.ActivityEnterPeopleInfoBinding;
import com.misatix.mzmanager.framwork.base.BaseTitleActivity;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.customview.ItemWithTitleView;
import com.misatix.mzmanager.framwork.customview.iosdialog.DialogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Screen for confirming a worker's ID-card data before entry; the ViewModel supplies the
 * repository and the create call.
 */
public class EnterPeopleInfoActivity extends BaseTitleActivity<EnterPeopleIdInfoViewModel, ActivityEnterPeopleInfoBinding> {

    /**
     * Option maps from code to display text; LinkedHashMap keeps insertion order, which is the
     * order the bottom list dialogs receive.
     */
    private LinkedHashMap<String,String> marryMap = new LinkedHashMap<>();
    private LinkedHashMap<String,String> sexMap = new LinkedHashMap<>();
    private LinkedHashMap<String,String> politicaMap = new LinkedHashMap<>();
    private LinkedHashMap<String,String> cultureMap = new LinkedHashMap<>();
    private LinkedHashMap<String,String> nationMap = new LinkedHashMap<>();
    private String selectMarryId;//选择器已选中的id值
    private String selectSexId;
    private String selectPoliticalId;
    private String selectCulture;
    private String selectNation;
    /**
     * Starts as the scanned card from the Intent; replaced by the server record when the lookup
     * finds one, and later used by checkCommit and isCanCommit.
     */
    EnterInfoBean idCardEntity;

    /**
     * Passes the bean as a Serializable extra under "idCardEntity", the key initView reads back.
     */
    public static void start(Context context,EnterInfoBean idCardEntity){
        Intent intent=new Intent(context,EnterPeopleInfoActivity.class);
        intent.putExtra("idCardEntity",idCardEntity);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        // A missing bean or ID number closes the screen at once with a toast, so every later
        // method can assume idCardEntity and its ID number are present.
        idCardEntity = (EnterInfoBean) getIntent().getSerializableExtra("idCardEntity");
        if(idCardEntity == null){
            ToastUtils.showToast("身份证信息获取失败,请返回重试!");
            finish();
            return;
        }
        if(idCardEntity.getIdCardNumber()!=null){
            getInfoForIdNum(idCardEntity.getIdCardNumber());
        }else{
            ToastUtils.showToast("身份证号码获取失败,请返回重试");
            finish();
        }

    }

    /**
     * 根据获取的身份证号去服务器取实名信息
     * */
    private void getInfoForIdNum(String idNum){
         // The repository result is observed with this activity as lifecycle owner; only onSuccess
         // is handled here.
         mViewModel.getRepository().requestRealInfos(1,idNum).observe(this, basePageBeanResource ->
                 basePageBeanResource.handler(new OnCallback<BasePageBean<EnterInfoBean>>() {
                     @Override
                     public void onSuccess(BasePageBean<EnterInfoBean> basePageBean) {
                         // A non-empty result means a record already exists: its first entry wins,
                         // and membership must be fetched before the UI is drawn.
                         if(StringUtil.isNotNull(basePageBean.getResults())){
                             EnterInfoBean enterInfoBean = basePageBean.getResults().get(0);
                             //保留本次采集的人脸照片路径
                             enterInfoBean.setFilePath(idCardEntity.getFilePath());
                             idCardEntity = enterInfoBean;
                             peopleIsIn(idCardEntity);
                         }else{
                             // No record found: the scanned data is shown directly and no
                             // membership query is made.
                             initUI(idCardEntity);
                         }
                     }
                 }));
    }

    /***
     * 根据身份证号查询该人是否在工程内
     ***/
    final void peopleIsIn(final EnterInfoBean enterInfoBean){
        // Asks whether this ID number is already in the project; the answer only sets the flag on
        // the passed bean, and drawing the UI waits for this reply.
        mViewModel.getRepository().getIsInProject(enterInfoBean.getIdCardNumber(),new OnCallback<EnterInfoBean>(){
            @Override
            public void onSuccess(EnterInfoBean data) {
                enterInfoBean.setIn(data.isIn());
                initUI(enterInfoBean);
            }
        });
    }
    /***回显身份证信息**/
    final void initUI(EnterInfoBean enterInfoBean){
        initSelectMap();//初始化选择器数据
        initCardInfoToUI(enterInfoBean);//将身份证信息回显到布局中
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_enter_people_info;
    }

    @Override
    protected int getTitleText() {
        return R.string.title_enter_people_info;
    }

    @Override
    protected void setListener() {
        // Cancel returns to the ID card scan screen with no bean; this screen itself is not
        // finished.
        binding.tvCommit.setOnClickListener(view -> commit());
        //取消提交
        binding.tvCancle.setOnClickListener(view -> EnterPeopleIdCardActivity.start(mActivity,null));
        //创建实名信息
        mViewModel.goToCreatLiveData.observe(this, s -> {
                if(s!=null){
                    EnterPeopleCreateActivity.start(mActivity,s);
                }
        });
    }

    @Override
    public void onClick(View view) {

    }
    /*
     * 回显身份证信息
     * */
     private void initCardInfoToUI(final EnterInfoBean idCardEntity){
          // The "already in project" label follows isIn, which is false unless peopleIsIn set it
          // from the server.
          if(idCardEntity!=null){
              if(idCardEntity.isIn()){
                  binding.tvEnterPeopleIsIn.setVisibility(View.VISIBLE);
              }else{
                  binding.tvEnterPeopleIsIn.setVisibility(View.GONE);
              }
              binding.itEnterPeoplePhone.setCanInput(true);
              binding.itEnterPeopleName.setCanInput(true);
              binding.itEnterPeopleAddress.setCanInput(true);
              binding.itEnterPeopleOrgan.setCanInput(true);
              binding.itEnterPeopleName.setTextContent(idCardEntity.getName());
              binding.itEnterPeopleIdnum.setTextContent(idCardEntity.getIdCardNumber());
              binding.itEnterPeopleOrgan.setTextContent(idCardEntity.getGrantOrg());
              binding.itEnterPeopleAddress.setTextContent(idCardEntity.getAddress());
              binding.itEnterPeoplePhone.setTextContent(idCardEntity.getPhone());
             //婚姻状况默认为已婚02
              selectMarryId = StringUtil.getSafeTxt(idCardEntity.getMaritalStatus(),"02");
              //政治面貌默认为 群众
              selectPoliticalId = StringUtil.getSafeTxt(idCardEntity.getPolitical(),"13");
              //性别默认为男性
              selectSexId = StringUtil.getSafeTxt(idCardEntity.getSex(),"1");
              //民族默认为汉族
              selectNation = StringUtil.getSafeTxt(idCardEntity.getNation(),"汉");
              // Education has no default. When it is absent, selectCulture stays null, the field
              // shows nothing, and commit stops at "请选择学历!" until the user picks an option.
              if(StringUtil.isNotNull(idCardEntity.getEducation())){
                  selectCulture = idCardEntity.getEducation();
                  binding.itEnterPeopleCulture.setTextContent(cultureMap.get(selectCulture));
              }

              // Labels come from map lookups by code; a code missing from a map gives a null
              // lookup.
              binding.itEnterPeopleMarry.setTextContent(marryMap.get(selectMarryId));
              binding.itEnterPeopleSex.setTextContent(sexMap.get(selectSexId));
              binding.itEnterPeopleNation.setTextContent(nationMap.get(selectNation));
              binding.itEnterPeoplePolitical.setTextContent(politicaMap.get(selectPoliticalId));

              // Listeners are attached only after the data has loaded, so a dialog cannot open
              // before its map is filled.
              binding.itEnterPeopleSex.setOnClickListener(view -> showSexDialog(binding.itEnterPeopleSex));

              binding.itEnterPeoplePolitical.setOnClickListener(view -> showPoliticalDialog(binding.itEnterPeoplePolitical));
             //文化程度选择
             binding.itEnterPeopleCulture.setOnClickListener(view -> showCultureDialog(binding.itEnterPeopleCulture));
             //婚姻状态选择
             binding.itEnterPeopleMarry.setOnClickListener(view -> showMarryDialog(binding.itEnterPeopleMarry));
             //民族选择
             binding.itEnterPeopleNation.setOnClickListener(view -> showNationDialog(binding.itEnterPeopleNation));

          }

     }

    /**
     * 初始化选择器数据
     * */
    private void initSelectMap(){

        //婚姻状态选择初始化
        marryMap.put("01","未婚");
        marryMap.put("02","已婚");
        marryMap.put("03","离异");
        //性别选择初始化
        sexMap.put("1","男");
        sexMap.put("2","女");
        //政治面貌选择初始化
        politicaMap.put("01","中共党员");
        politicaMap.put("02","中共预备党员");
        politicaMap.put("03","共青团员");
        politicaMap.put("04","民革党员");
        politicaMap.put("05","民盟盟员");
        politicaMap.put("06","民建会员");
        politicaMap.put("07","民进会员");
        politicaMap.put("08","农工党党员");
        politicaMap.put("09","致公党党员");
        politicaMap.put("10","九三学社社员");
        politicaMap.put("11","台盟盟员");
        politicaMap.put("12","无党派人士");
        politicaMap.put("13","群众");
        //文化程度选择初始化
        cultureMap.put("01","小学");
        cultureMap.put("02","初中");
        cultureMap.put("03","高中");
        cultureMap.put("04","中专");
        cultureMap.put("05","大专");
        cultureMap.put("06","本科");
        cultureMap.put("07","硕士");
        cultureMap.put("08","博士");
        cultureMap.put("99","其他");
        //民族选择初始化
        String [] nationaList = getResources().getStringArray(R.array.nationals);
        // i follows the loop position so the value is the unmodified array entry, since str has
        // already been stripped.
        int i=0;
        for (String str : nationaList){
            str = str.replaceAll("族","");
            nationMap.put(str,nationaList[i]);
            i++;
        }


    }
    /**
     * 显示婚姻选择的dialog
     */
    private void showMarryDialog(final ItemWithTitleView showItem) {
        // The current selection is passed in so the dialog can mark it; onSelect updates both the
        // shown text and the code that checkCommit will send.
        DialogUtil.showBottomListDialog(mActivity, "请选择婚姻情况", marryMap,
                selectMarryId, new DialogUtil.DialogIdAndValueLister(){

            @Override
            public void onSelect(String id, String value) {
                showItem.setTextContent(value);
                selectMarryId = id;
            }
        });
    }

    /**
     * 显示性别选择的dialog
     */
    private void showSexDialog(final ItemWithTitleView showItem) {
        // Same pattern as the marriage picker: the displayed label and selectSexId are updated
        // together.
        DialogUtil.showBottomListDialog(mActivity, "请选择性别", sexMap,
                selectSexId, new DialogUtil.DialogIdAndValueLister(){
            @Override
            public void onSelect(String id, String value) {
                showItem.setTextContent(value);
                selectSexId = id;

            }
        });
    }
    /**
     * 显示政治面貌选择的dialog
     */
    private void showPoliticalDialog(final ItemWithTitleView showItem) {
        // Stores the two-digit political code, not the label; isCanCommit compares that code with
        // the stored record.
        DialogUtil.showBottomListDialog(mActivity, "请选择政治面貌", politicaMap,
                selectPoliticalId, new DialogUtil.DialogIdAndValueLister(){
            @Override
            public void onSelect(String id, String value) {
                showItem.setTextContent(value);
                selectPoliticalId = id;

            }
        });
    }

    /**
     * 文化程度选择的dialog
     */
    private void showCultureDialog(final ItemWithTitleView showItem) {
        // Picking here is the only way to fill selectCulture when the record had no education
        // value.
        DialogUtil.showBottomListDialog(mActivity, "请选择文化程度", cultureMap,
                selectCulture, new DialogUtil.DialogIdAndValueLister(){
            @Override
            public void onSelect(String id, String value) {
                showItem.setTextContent(value);
                selectCulture = id;
            }
        });
    }

    /**
     * 民族选择的dialog
     */
    private void showNationDialog(final ItemWithTitleView showItem) {
        // The id handed back is the key without 族, and that key is what is submitted as nation.
        DialogUtil.showBottomListDialog(mActivity, "请选择民族", nationMap,
                selectNation, new DialogUtil.DialogIdAndValueLister(){
                    @Override
                    public void onSelect(String id, String value) {
                        showItem.setTextContent(value);
                        selectNation = id;
                    }
                });
    }

    /***
     * 检查用户录入的信息是否完整
     * 且将数据添加到map中
     */
    private  HashMap<String,Object> checkCommit(){

        // Fields are checked in a fixed order. The first missing one shows its own toast and
        // returns null, so the user sees one problem at a time.
        HashMap<String,Object> param = new HashMap<>();
        //身份证号码
        String txCode = binding.itEnterPeopleIdnum.getContentText();
        if(StringUtil.isNull(txCode)){
            ToastUtils.showToast("请输入身份证号码!");
            return null;
        }
        // Photo and the two ID card image files are optional and added only when present; the
        // other values are required.
        param.put("idCardNumber",txCode);

        //脸部信息
        if(StringUtil.isNotNull(idCardEntity.getFilePath())){
            param.put("photoFilePath",idCardEntity.getFilePath());
        }
        //名字
        String txName = binding.itEnterPeopleName.getContentText();
        if(StringUtil.isNull(txName)){
            ToastUtils.showToast("请输入姓名!");
            return null;
        }
        param.put("name",txName);
        //手机号码
        String txTel = binding.itEnterPeoplePhone.getContentText();
        if(StringUtil.isNull(txTel)){
            ToastUtils.showToast("请输入手机号码!");
            return null;
        }
        param.put("phone",txTel);

        // File values go into the same map as the strings, which is why it is typed
        // HashMap<String,Object>.
        File fZheng = idCardEntity.getPositiveIDCardImageFile();
        if(fZheng!=null){
            param.put("positiveIDCardImage",fZheng);
        }
        File fFu = idCardEntity.getNegativeIDCardImageFile();
        if(fFu!=null){
            param.put("negativeIDCardImage",fFu);
        }
        //有效开始时间
        String txStartTime = idCardEntity.getStartDate();
        if(StringUtil.isNull(txStartTime)){
            ToastUtils.showToast("请返回重新拍摄身份证照片!");
            return null;
        }
        param.put("startDate",txStartTime);
        //有效结束时间
        String txEndTime = StringUtil.getSafeTxt(idCardEntity.getExpiryDate(),"长期");
        if(StringUtil.isNull(txEndTime)){
            ToastUtils.showToast("请返回重新拍摄身份证照片!");
            return null;
        }
        param.put("expiryDate",txEndTime);

        //出生日期
        String txBirth = idCardEntity.getBirthDate();
        if(StringUtil.isNull(txBirth)){
            ToastUtils.showToast("请返回重新拍摄身份证照片!");
            return null;
        }
        param.put("birthDate",txBirth);
        //民族
        String txNation = selectNation;
        if(StringUtil.isNull(txNation)){
            ToastUtils.showToast("请选择民族!");
            return null;
        }
        param.put("nation",txNation);
        //地址
        String txAddress = binding.itEnterPeopleAddress.getContentText();
        if(StringUtil.isNull(txAddress)){
            ToastUtils.showToast("请输入家庭住址!");
            return null;
        }
        param.put("address",txAddress);
        //发证机关
        String txJiguan = binding.itEnterPeopleOrgan.getContentText();
        if(StringUtil.isNull(txJiguan)){
            ToastUtils.showToast("请输入发证机关!");
            return null;
        }
        param.put("grantOrg",txJiguan);

        //性别
        String txSex = selectSexId;
        if(StringUtil.isNull(txSex)){
            ToastUtils.showToast("请选择性别!");
            return null;
        }
        param.put("sex",txSex);

        //政治面貌
        String txPolitical = selectPoliticalId;
        if(StringUtil.isNull(txPolitical)){
            ToastUtils.showToast("请选择政治面貌!");
            return null;
        }
        param.put("political",txPolitical);

        //学历
        String txEducation = selectCulture;
        if(StringUtil.isNull(txEducation)){
            ToastUtils.showToast("请选择学历!");
            return null;
        }
        param.put("education",txEducation);

        //婚姻状态
        String txMaritaStatus =selectMarryId;
        if(StringUtil.isNull(txMaritaStatus)){
            ToastUtils.showToast("请选择婚姻情况!");
            return null;
        }
        param.put("maritalStatus",txMaritaStatus);


        // On success the map holds the required keys that isCanCommit reads, so its get calls
        // there are never null.
        return param;
    }

    /**
     *提交
     * */
    private void commit(){
        // A null result brings a second, general toast on top of the specific one checkCommit
        // already showed.
        HashMap<String,Object> param = checkCommit();
        if(param!=null){
        // isIn is true only when the server lookup found a record and peopleIsIn marked it; a
        // newly scanned worker always creates directly.
        if(idCardEntity.isIn()){
            //如果当前工人之前已经进入工程，判断当前的提交的信息是否与之前信息一致。
            //如果和已创建的基本信息一致,并无实质性修改。则不需要再次创建实名信息。
           isCanCommit(param);
        }else{
            mViewModel.creatRealinfos(param,true);
        }
    }else{
        ToastUtils.showToast("请检查输入信息是否完整!");
        }

    }

    /**
     * 判断该工人之前信息是否有修改
     * 如果修改，进场再次创建实名制。
     * 如果没修改。则无需操作。
     * */

    private void isCanCommit(HashMap<String,Object> param){
        // Only these eleven fields are compared; the ID number, birth date, face photo and card
        // images are not. A null stored value never equals the non-null form value, so it counts
        // as changed; for example, a stored null expiry date against the 长期 fallback leads to
        // creation with false.
        if(param.get("name").equals(idCardEntity.getName()) && //名字
                param.get("phone").equals(idCardEntity.getPhone()) && //手机
                param.get("startDate").equals(idCardEntity.getStartDate()) && //有效开始时间
                param.get("expiryDate").equals(idCardEntity.getExpiryDate()) && //有效结束时间
                param.get("nation").equals(idCardEntity.getNation())  && //民族
                param.get("address").equals(idCardEntity.getAddress()) && // 地址
                param.get("grantOrg").equals(idCardEntity.getGrantOrg()) && //发证机关
                param.get("sex").equals(idCardEntity.getSex()) && //性别
                param.get("political").equals(idCardEntity.getPolitical()) && //政治面貌
                param.get("education").equals(idCardEntity.getEducation()) &&  //学历
                param.get("maritalStatus").equals(idCardEntity.getMaritalStatus()) //婚姻状态
        ){
         // Every compared field matched, so nothing is sent and only the toast appears.
         ToastUtils.showToast("该工人已经在工程内，不需要重新进场");
        }else{
            mViewModel.creatRealinfos(param,false);
        }

    }

}
