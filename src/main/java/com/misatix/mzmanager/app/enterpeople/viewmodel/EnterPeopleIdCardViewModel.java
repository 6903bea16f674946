/*
 * Drives identity-card capture: it initialises the OCR SDK from a bundled license file and then
 * its native quality control, recognises front and back photos, fills a shared EnterInfoBean from
 * the results, and finally hands a bean to the next page. Results reach the screen only through
 * the LiveData fields, which SDK callbacks fill with postValue, so observers receive them on the
 * main thread. initOcrNative runs only from the token success callback, and a failure in either
 * step sets ocrLocalInitError and posts a toast asking for manual capture. cardEntity collects
 * fields across the front and back recIDCard calls, and positiveDown and backDown record which
 * sides were parsed.
 */
package com.misatix.mzmanager.app.enterpeople.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.leo.utilspro.utils.StringUtil;
import com.leo.utilspro.utils.TimeUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.misatix.mzmanager.app.enterpeople.bean.EnterInfoBean;
import com.misatix.mzmanager.framwork.base.BaseViewModel;
import com.misatix.mzmanager.framwork.base.RepositoryImpl;

import java.io.File;

/**
 * 描述：EnterPeopleIdCardViewModel
 */
public class EnterPeopleIdCardViewModel extends BaseViewModel<RepositoryImpl> {
    //<editor-fold desc="1:属性 attribute" />
    //身份证照片
    public File faceFile;
    /**
     * Not assigned in this class; goToIdCardInfo copies both files onto the outgoing bean, so they
     * must be set before checkSuccess is called.
     */
    public File countryFile;
    //身份证照片
    public MutableLiveData<String[]> liveDataCardImgShow = new MutableLiveData<>();
    //展示错误
    public MutableLiveData<String> liveDataShowError = new MutableLiveData<>();
    //展示Toast
    public MutableLiveData<String> liveDataShowToast = new MutableLiveData<>();
    //跳转下一页
    public MutableLiveData<EnterInfoBean> liveDataGoInfo = new MutableLiveData<>();
    //ocr本地初始化是否失败
    public boolean ocrLocalInitError;
    //是否使用虚拟身份证
    public boolean isUseRandomCard = false;
    //身份证信息
    public EnterInfoBean cardEntity = new EnterInfoBean();
    //是否正常识别身份证
    public boolean positiveDown = false;
    /**
     * backDown is set only when both the sign date and the expiry date were read. positiveDown is
     * set once the ID number was read, even if the birthday then fails.
     */
    public boolean backDown = false;
    //</editor-fold>

    //<editor-fold desc="2:构造 constructor" />

    public EnterPeopleIdCardViewModel(Application application) {
        super(application);
    }

    //</editor-fold>

    //<editor-fold desc="3:方法 method" />
    /**
     * 初始化身份证识别
     */
    public void initAccessTokenLicenseFile() {
        // Native quality control is started only from the success callback, so it never runs
        // without an access token.
        OCR.getInstance(getApplication()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                initOcrNative();
            }

            @Override
            public void onError(OCRError error) {
                ocrLocalInitError = true;
                liveDataShowToast.postValue("身份证自动识别初始化失败:" + error + ".请手动点击拍摄按钮拍摄身份证照片");
            }
        }, "aip-new.license", getApplication());
    }

    /**
     * 身份证识别本地质量控制初始化
     */
    private void initOcrNative() {
        CameraNativeHelper.init(getApplication(), OCR.getInstance(getApplication()).getLicense(),
                (errorCode, e) -> {
                    ocrLocalInitError = true;
                    String msg;
                    // Codes 10, 11 and 12 get fixed descriptions; any other code is shown as its
                    // number, e.g. 13 gives "13".
                    switch (errorCode) {
                        case 10:
                            msg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case 11:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            msg = "本地质量控制";
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                    liveDataShowToast.postValue("身份证自动识别初始化错误，错误原因： " + msg + ".请手动点击拍摄按钮拍摄身份证照片!");
                });
    }

    /**
     * idCardSide is passed to the SDK unchanged; isPositive only picks the front marker and which
     * fields ocrSuccess reads. The posted array holds "正" for the front or null for the back, then
     * the path, e.g. {null, "/x/back.jpg"}.
     */
    public void recIDCard(String idCardSide, String filePath, boolean isPositive) {
        // A null path or a missing file stops here with a direct toast rather than going through
        // LiveData.
        if (StringUtil.isNull(filePath)) {
            ToastUtils.showToast("拍照失败,请重试!");
            return;
        }
        File file;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                ToastUtils.showToast("获取身份证失败,请重试!");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("获取身份证图片失败,请重试!");
            return;
        }
        // With the random card in use no recognition runs: the photo is only shown and cardEntity
        // is left unchanged.
        if (isUseRandomCard) {
            liveDataCardImgShow.postValue(new String[]{isPositive ? "正" : null, filePath});
        } else {
            IDCardParams param = new IDCardParams();
            param.setImageFile(file);
            // 设置身份证正反面
            param.setIdCardSide(idCardSide);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量
            param.setImageQuality(20);
            OCR.getInstance(getApplication()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    // A null result posts nothing, so the screen gets neither an image nor an
                    // error.
                    if (result != null) {
                        liveDataCardImgShow.postValue(new String[]{isPositive ? "正" : null, filePath});
                        // Any exception while reading fields, such as a missing name block,
                        // becomes a retake message; fields already set stay in cardEntity.
                        try {
                            ocrSuccess(result, isPositive);
                        } catch (Exception e) {
                            e.printStackTrace();
                            liveDataShowError.postValue("身份证识别失败,请重新拍摄!");
                        }
                    }
                }

                @Override
                public void onError(OCRError error) {
                    liveDataShowError.postValue(error.getMessage());
                }
            });
        }
    }

    /**
     * 识别身份证成功
     */
    private void ocrSuccess(IDCardResult result, boolean isPositive) {
        // On the front the ID number is required, and its absence ends the method before any other
        // field is touched. Sex is stored as "1" only for 男 and as "2" for anything else,
        // including an unread value.
        if (isPositive) {
            if (result.getIdNumber() != null && StringUtil.isNotNull(result.getIdNumber().getWords())) {
                cardEntity.setIdCardNumber(result.getIdNumber().getWords());
            } else {
                liveDataShowError.postValue("身份证号码识别失败,请重新拍摄!");
                return;
            }
            cardEntity.setName(StringUtil.getSafeTxt(result.getName().getWords()));
            cardEntity.setNation(StringUtil.getSafeTxt(result.getEthnic().getWords()));
            cardEntity.setSex("男".equals(StringUtil.getSafeTxt(result.getGender().getWords())) ? "1" : "2");
            cardEntity.setAddress(StringUtil.getSafeTxt(result.getAddress().getWords()));
            positiveDown = true;
            if (result.getBirthday() != null && StringUtil.isNotNull(result.getBirthday().getWords())) {
                String birthday = result.getBirthday().getWords();
                // Converts the compact date to dashed form, e.g. 19900102 becomes 1990-01-02.
                String birth = TimeUtils.formatString(birthday, "yyyyMMdd", "yyyy-MM-dd");
                cardEntity.setBirthDate(birth);
            } else {
                cardEntity.setBirthDate("");
                liveDataShowError.postValue("出生日期识别失败,请重新拍摄!");
            }
        } else {
            // The back needs both dates; if either is missing, neither is stored and backDown
            // stays false, but the issuing authority below is still read.
            if (result.getExpiryDate() != null && StringUtil.isNotNull(result.getExpiryDate().getWords()) && result.getSignDate() != null && StringUtil.isNotNull(result.getSignDate().getWords())) {
                String expiry = result.getExpiryDate().getWords();
                String sign = result.getSignDate().getWords();
                String startDate = TimeUtils.formatString(sign, "yyyyMMdd", "yyyy-MM-dd");
                String expiryDate = TimeUtils.formatString(expiry, "yyyyMMdd", "yyyy-MM-dd");
                cardEntity.setStartDate(startDate);
                cardEntity.setExpiryDate(expiryDate);
                backDown = true;
            } else {
                liveDataShowError.postValue("证件有效期识别失败,请重新拍摄!");
            }
            cardEntity.setGrantOrg(StringUtil.getSafeTxt(result.getIssueAuthority().getWords()));
        }
    }

    /**
     * For a real card the accumulated cardEntity is sent. For a random card the repository
     * supplies a bean asynchronously, and the current image files are attached before navigating.
     */
    public void checkSuccess(boolean isRandomIdCard) {
        if (!isRandomIdCard) {
            goToIdCardInfo(cardEntity);
        } else {
            getRepository().getRandomIdCardInfo(new OnCallback<EnterInfoBean>() {
                @Override
                public void onSuccess(EnterInfoBean enterInfoBean) {
                    enterInfoBean.setPositiveIDCardImageFile(faceFile);
                    enterInfoBean.setNegativeIDCardImageFile(countryFile);
                    goToIdCardInfo(enterInfoBean);
                }
            });
        }
    }

    /**
     * 跳转身份证信息页
     */
    private void goToIdCardInfo(EnterInfoBean entity) {
        // Overwrites any image files already on the bean, so faceFile and countryFile always take
        // precedence.
        entity.setPositiveIDCardImageFile(faceFile);
        entity.setNegativeIDCardImageFile(countryFile);
        liveDataGoInfo.postValue(entity);
    }
    //</editor-fold>

}
