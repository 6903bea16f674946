/*
 * Builds the app's network requests and returns their results to the caller. Each method assembles
 * its own parameters or request body and picks one of the services inherited from BaseModel
 * (getApiService, getFaceService or getFileApiService). It then hands the call to observeGo,
 * downLoadFile or upLoadFile. With a fresh MutableLiveData, the caller observes the result; with a
 * Resource.OnHandleCallback, the returned Disposable lets the caller cancel it. The class itself
 * keeps no state beyond the page-size constant. Several methods read the current project from
 * MyApplication, so a project must already be set before they run.
 */
package com.misatix.mzmanager.framwork.base;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.leo.utilspro.utils.bitmap.PictureUtil;
import com.misatix.mzmanager.MyApplication;
import com.misatix.mzmanager.app.attend.bean.AttendRecordBean;
import com.misatix.mzmanager.app.contract.bean.ContractBean;
import com.misatix.mzmanager.app.employments.model.EmployMentBean;
import com.misatix.mzmanager.app.employments.model.EmployPersonBean;
import com.misatix.mzmanager.app.enterpeople.bean.EnterInfoBean;
import com.misatix.mzmanager.app.login.UserInfo;
import com.misatix.mzmanager.app.main.bean.HomeBannerBean;
import com.misatix.mzmanager.app.main.bean.HomeProjectBean;
import com.misatix.mzmanager.app.qrcode.bean.CorpBean;
import com.misatix.mzmanager.app.qrcode.bean.ProjectBean;
import com.misatix.mzmanager.app.subprojects.bean.ProjectInfoBean;
import com.misatix.mzmanager.app.team.bean.TeamBean;
import com.misatix.mzmanager.framwork.bean.BasePageBean;
import com.misatix.mzmanager.framwork.bean.basebean.ParamsBuilder;
import com.misatix.mzmanager.framwork.bean.basebean.Resource;
import com.misatix.mzmanager.framwork.common.PARAMS;
import com.misatix.mzmanager.framwork.retrofitwithrxjava.uploadutils.UploadFileRequestBody;
import com.misatix.mzmanager.utils.RequestBodyUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Each method is independent and returns its own new LiveData or Disposable, so repeated calls
 * never share a result holder.
 */
public class RepositoryImpl extends BaseModel {


    /**
     * Page size passed by requestContractList and getEmployMents next to the page number, so page
     * 3 asks for the 20 rows after the first 40.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;


    /********************************************************************************
     *                          登录
     *******************************************************************************/


    public MutableLiveData<Resource<UserInfo>> login(RequestBody requestBody , ParamsBuilder paramsBuilder){
        // The ParamsBuilder comes from the caller here, unlike most methods that fix their own
        // loading settings.
        MutableLiveData<Resource<UserInfo>> mutableLiveData = new MutableLiveData<>();
        return observeGo( getApiService().login(requestBody), mutableLiveData, paramsBuilder);
    }

    public MutableLiveData<Resource<BasePageBean<HomeBannerBean>>> getBannerList(boolean isWorkInfo , ParamsBuilder paramsBuilder){
        MutableLiveData<Resource<BasePageBean<HomeBannerBean>>> mutableLiveData = new MutableLiveData<>();
        // The boolean is sent as an int, 1 for true and 0 for false, followed by the fixed values
        // 1 and 1000.
        return observeGo( getApiService().getBanner(isWorkInfo?1:0,1,1000), mutableLiveData, paramsBuilder);
    }


    public MutableLiveData<Resource<ResponseBody>> changePw(RequestBody body , ParamsBuilder paramsBuilder){
        MutableLiveData<Resource<ResponseBody>> mutableLiveData = new MutableLiveData<>();
        return observeGo( getApiService().requestChangePw (body), mutableLiveData, paramsBuilder);
    }


    public MutableLiveData<Resource<BasePageBean<HomeProjectBean>>> getProjectList(  ParamsBuilder paramsBuilder){
        MutableLiveData<Resource<BasePageBean<HomeProjectBean>>> mutableLiveData = new MutableLiveData<>();
        // All four arguments are fixed, so every call sends the identical request.
        return observeGo( getApiService().requestProjectList(1,3,true,1000), mutableLiveData, paramsBuilder);
    }

    public MutableLiveData<Resource<ProjectInfoBean>> getSubProject(int id){
        MutableLiveData<Resource<ProjectInfoBean>>mutableLiveData = new MutableLiveData<>();
        return observeGo(getApiService().getProjectsInfo(id),mutableLiveData,ParamsBuilder.buildWithLoad());
    }

    /***********************************************班组相关******************************************/

    public MutableLiveData<Resource<List<TeamBean>>> getTeamList(){
        MutableLiveData<Resource<List<TeamBean>>> mutableLiveData = new MutableLiveData<>();
        // Calls getId() directly on MyApplication.getProjectBean(), so calling this before a
        // project is set there throws a NullPointerException.
        return observeGo( getApiService().getTeamList( MyApplication.getProjectBean().getId()), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    public MutableLiveData<Resource<ResponseBody>> creatTeamList(RequestBody body){
        MutableLiveData<Resource<ResponseBody>> mutableLiveData = new MutableLiveData<>();
        return observeGo( getApiService().creatTeamList(body), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    /***********************************************施工队相关******************************************/
    public MutableLiveData<Resource<ResponseBody>> creatSubContractors( RequestBody body){
        MutableLiveData<Resource<ResponseBody>> mutableLiveData = new MutableLiveData<>();
        return observeGo( getApiService().creatSubContractors( body), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    /***********************************************班组相关******************************************/
    public MutableLiveData<Resource<ResponseBody>> creatCorps( RequestBody body){
        MutableLiveData<Resource<ResponseBody>> mutableLiveData = new MutableLiveData<>();
        return observeGo( getApiService().creatCorps( body), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    public MutableLiveData<Resource<ResponseBody>> putUpdataCorps( RequestBody body , int corpId){
        MutableLiveData<Resource<ResponseBody>> mutableLiveData = new MutableLiveData<>();
        // The service takes the id first and the body second, the reverse of this method's
        // parameter order.
        return observeGo( getApiService().putUpdataCorps( corpId,body), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    public MutableLiveData<Resource<CorpBean>> getCorpsForId( String id){
        MutableLiveData<Resource<CorpBean>> mutableLiveData = new MutableLiveData<>();
        return observeGo( getApiService().getCorpsForId(id), mutableLiveData, ParamsBuilder.buildWithLoad());
    }


    /***********************************************用工相关******************************************/
    public MutableLiveData<Resource<ResponseBody>> creatEmployMents( Map<String,String> map){
        MutableLiveData<Resource<ResponseBody>> mutableLiveData = new MutableLiveData<>();
        // The string map is turned into a single body by RequestBodyUtils before the call, so
        // callers pass plain key/value pairs.
        RequestBody body = RequestBodyUtils.getRequestBody(map);
        return observeGo( getApiService().creatEmployMents( body), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    /*****************************************人脸识别****************************************************/

    public MutableLiveData<Resource<HashMap<String, String>>> faceMatch(Bitmap face,String contractId ,boolean onlyUp) {
            // Sent to the face service rather than the main API service.
            MutableLiveData<Resource<HashMap<String, String>>> mutableLiveData = new MutableLiveData<>();
            Map<String, RequestBody> params = new HashMap();
            byte[] imageBytes = PictureUtil.getByteArray(face);
            // The quote characters in the key end the part name early and add a filename, so a
            // header written as name="key" becomes name="faceFile"; filename="<uuid>.jpg". The
            // random UUID gives each upload a distinct filename.
            params.put("faceFile\"; filename=\""+ UUID.randomUUID().toString()+".jpg", RequestBody.create(MediaType.parse("image/jpg"), imageBytes));
            params.put("gid", RequestBody.create(MediaType.parse("text/plain"), contractId));
            // The boolean travels as the text "true" or "false".
            params.put("onlyUpFile", RequestBody.create(MediaType.parse("text/plain"), onlyUp?"true":"false"));
        return observeGo( getFaceService().faceMatch(params), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    public MutableLiveData<Resource<HashMap<String, String>>> updataContractHeadPhoto(String contractId, Bitmap face ) {
        MutableLiveData<Resource<HashMap<String, String>>> mutableLiveData = new MutableLiveData<>();
        byte[] imageBytes = PictureUtil.getByteArray(face);
        // The image goes as one raw image/jpg body, not a multipart form, with the contract id
        // passed separately to the service.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), imageBytes);
        return observeGo( getApiService().updataContractHeadPhoto(contractId,body), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    public Disposable creatRealinfos(Map<String,RequestBody> map,Resource.OnHandleCallback<HashMap<String, String>> onHandleCallback){
        // The caller builds the multipart map and receives the outcome through the callback; the
        // returned Disposable is the only way to cancel.
        return observeGo( getApiService().creatRealinfos( map), onHandleCallback, ParamsBuilder.buildWithLoad());
    }

    /***********************************************合同相关******************************************/
    public MutableLiveData<Resource<BasePageBean<ContractBean>>> requestContractList(boolean isShowDialog, int page, String search, String idCardNumber){
        MutableLiveData<Resource<BasePageBean<ContractBean>>> mutableLiveData = new MutableLiveData<>();
        // The caller decides whether a dialog is shown, which suits list refreshes that should
        // stay silent; the search term and id card number go through unchanged.
        return observeGo(getApiService().requestContractList(page,DEFAULT_PAGE_SIZE,MyApplication.getProjectBean().getId(),search,idCardNumber), mutableLiveData,ParamsBuilder.build().isShowDialog(isShowDialog));
    }


    /***********************************************人员维护,注销,身份校验相关******************************************/
    public MutableLiveData<Resource<BasePageBean<EnterInfoBean>>> requestRealInfos(int page, String idCardNumber){
        MutableLiveData<Resource<BasePageBean<EnterInfoBean>>> mutableLiveData = new MutableLiveData<>();
        // Sends the page with a fixed 1 as the second argument, next to the id card number.
        return observeGo(getApiService().requestRealInfos(page,1,idCardNumber), mutableLiveData,ParamsBuilder.buildWithLoad());
    }


    public Disposable getRandomIdCardInfo( Resource.OnHandleCallback<EnterInfoBean>  onHandleCallback){
        return observeGo( getApiService().getRandomIdCardInfo(), onHandleCallback, ParamsBuilder.buildWithLoad());
    }

    public Disposable getIsInProject( String idCardNumber , Resource.OnHandleCallback<EnterInfoBean>  onHandleCallback){
        // Appending "" turns the numeric project id into the String the service expects, for
        // example 42 becomes "42".
        return observeGo(
                getApiService().getIsInProject(idCardNumber,MyApplication.getProjectBean().getId()+""),onHandleCallback, ParamsBuilder.buildWithLoad());
    }


    /*****************************************考勤**************************************/
    public MutableLiveData<Resource<ResponseBody>> createAttendRecord(String certificateId,
                                                        String projectId , Bitmap pic, String date
                                                        , String time, double lat, double lng , boolean isCheckIn ) {
        MutableLiveData<Resource<ResponseBody>> mutableLiveData = new MutableLiveData<>();
        Map<String, RequestBody> params = new HashMap();
        byte[] imageBytes = PictureUtil.getByteArray(pic);
        // Same filename trick as faceMatch: the escaped quotes add a UUID-based .jpg filename to
        // the "image" part.
        params.put("image\"; filename=\"" + UUID.randomUUID().toString()+".jpg", RequestBody.create(MediaType.parse("image/jpg"), imageBytes));
        params.put("idCardNumber", RequestBody.create(MediaType.parse("text/plain"), certificateId));
        params.put("projectCode", RequestBody.create(MediaType.parse("text/plain"), projectId));
        params.put("date", RequestBody.create(MediaType.parse("text/plain"), date));
        params.put("time", RequestBody.create(MediaType.parse("text/plain"), time));
        // String concatenation uses Double.toString, so 30.5 is sent as "30.5" and a whole value
        // such as 120.0 keeps its ".0".
        params.put("lat", RequestBody.create(MediaType.parse("text/plain"), lat+""));
        params.put("lng", RequestBody.create(MediaType.parse("text/plain"), lng+""));
        params.put("mode", RequestBody.create(MediaType.parse("text/plain"), "001" ));
        // Check-in is sent as "1"; every other call, check-out included, is sent as "2".
        params.put("type", RequestBody.create(MediaType.parse("text/plain"), isCheckIn?"1":"2" ));
        return observeGo( getApiService().createAttendRecord(params), mutableLiveData, ParamsBuilder.buildWithLoad());
    }

    public MutableLiveData<Resource<BasePageBean<AttendRecordBean>>> getAttendRecordList( String attendDate ) {
        MutableLiveData<Resource<BasePageBean<AttendRecordBean>>> mutableLiveData = new MutableLiveData<>();
        // Asks for page 1 with Integer.MAX_VALUE as the size, so all records for that date and the
        // current project come back in one page with no paging.
        return observeGo(
                getApiService().getAttendRecordList( 1, Integer.MAX_VALUE,attendDate, MyApplication.getProjectBean().getId()+""),
                mutableLiveData, ParamsBuilder.buildWithLoad());
    }


    /*******************************项目*********************************************/
    public MutableLiveData<Resource<ProjectBean>> getProjectForId(String id ) {
        MutableLiveData<Resource<ProjectBean>> mutableLiveData = new MutableLiveData<>();
        return observeGo(
                getApiService().getProjectForId( id), mutableLiveData, ParamsBuilder.build().isShowDialog(true));
    }

    /*******************************用工落实*********************************************/
    public MutableLiveData<Resource<BasePageBean<EmployMentBean>>> getEmployMents(boolean isShowDialog, int page) {
        MutableLiveData<Resource<BasePageBean<EmployMentBean>>>mutableLiveData  = new MutableLiveData<>();
        return observeGo(
                getApiService().getEmployMents( page,DEFAULT_PAGE_SIZE),
                mutableLiveData,ParamsBuilder.build().isShowDialog(isShowDialog));
    }

    public MutableLiveData<Resource<BasePageBean<EmployPersonBean>>> getEmployPersons(int id, int page) {
        MutableLiveData<Resource<BasePageBean<EmployPersonBean>>>mutableLiveData  = new MutableLiveData<>();
        // Unlike getEmployMents, no page size is sent here, only the id and page.
        return observeGo(
                getApiService().getEmployPersons(id, page),
                mutableLiveData,ParamsBuilder.build().isShowDialog(true));
    }

    public Disposable creatWorkerEntrys(HashMap<String,String> map, Resource.OnHandleCallback<ResponseBody> onHandleCallback){
        // Same conversion as creatEmployMents, but the result goes to the callback and a
        // Disposable is returned.
        RequestBody body = RequestBodyUtils.getRequestBody(map);
        return observeGo( getApiService().creatWorkerEntrys(body), onHandleCallback, ParamsBuilder.buildWithLoad());
    }

    /**
     * 下载文件, 下载地址固定, dir 只传给 downLoadFile
     */
    public MutableLiveData<Resource<File>> downFile(String dir ,String fileName) {
        MutableLiveData<Resource<File>> mutableLiveData = new MutableLiveData<>();
        // The request always goes to this fixed address; dir and fileName only reach downLoadFile.
        return downLoadFile( getApiService().downloadFile("https://apk-bucket.example/app_release_apk"), mutableLiveData, dir ,fileName);
    }

    public MutableLiveData<Resource<File>> downFile(String dir ,String fileName ,long offset) {
        // Builds an HTTP Range header from the offset: an offset of 500 gives "bytes=500-", which
        // asks for everything from byte 500 to the end.
        String range = "bytes=" + offset + "-";
        MutableLiveData<Resource<File>> mutableLiveData = new MutableLiveData<>();
        // The offset is also handed to downLoadFile along with the range header, so the resumed
        // download and the save step start from the same byte position.
        return downLoadFile( getApiService().downloadFile("https://apk-bucket.example/app_release_apk",range), mutableLiveData, dir ,fileName,offset);
    }

    /**
     * 上传图片
     */
    public MutableLiveData<Resource<String>>  upLoadPic(String type, String id, File file){
        MutableLiveData<Resource<String>> mutableLiveData = new MutableLiveData<>();

        // The upload body is given the same LiveData that is returned, so the body and upLoadFile
        // both report into the one object the caller observes.
        RequestBody requestFile = new UploadFileRequestBody(file, mutableLiveData);
        // Sent as a form field named "file" carrying the file's own name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // type is wrapped into a RequestBody by PARAMS before being sent next to the file part.
        return upLoadFile( getApiService().uploadPic( PARAMS.changeToRquestBody(type), body), mutableLiveData);
    }

    public MutableLiveData<Resource<String>> upLoadPicss(String type, HashMap<String, File> hashMap){
        MutableLiveData<Resource<String>> mutableLiveData = new MutableLiveData<>();
        Map<String,RequestBody > files = new HashMap<>();
        // Only the map's values are used; its keys are ignored.
        for (File file : hashMap.values()) {
            RequestBody requestFile = new UploadFileRequestBody(file, mutableLiveData);
            // The map key comes from the file name alone, so two files with the same name give one
            // entry and only the last one iterated is sent. An empty map still makes the request,
            // with no file parts.
            files.put( "files\"; filename=\"" + file.getName(), requestFile);
        }
        return upLoadFile( getApiService().uploadPicss(PARAMS.changeToRquestBody(type), files), mutableLiveData);
    }

    /*******************************选择班组*********************************************/
    /**
     * 选择班组后对应的操作
     */

    public MutableLiveData<Resource<ResponseBody>> postCorpRoleSelect(String id, ParamsBuilder paramsBuilder){
        MutableLiveData<Resource<ResponseBody>> mutableLiveData = new MutableLiveData<>();
        // The id is sent under the key "value".
        Map<String, String> map = new HashMap<>();
        map.put("value",id);
        RequestBody body = RequestBodyUtils.getRequestBody(map);
        return observeGo( getApiService().postCorp_role_select( body), mutableLiveData, paramsBuilder);
    }

    public MutableLiveData<Resource<HashMap<String, String>>> postTokenBind(String token){
        Map<String,String> map = new HashMap<>();
        // The token is sent under the key "qr_code", and the dialog is always shown.
        map.put("qr_code",token);
        RequestBody body = RequestBodyUtils.getRequestBody(map);
        MutableLiveData<Resource<HashMap<String, String>>> mutableLiveData = new MutableLiveData<>();
        return observeGo( getApiService().postTokenBind( body), mutableLiveData,ParamsBuilder.build().isShowDialog(true));
    }


    public MutableLiveData<Resource<HashMap<String, String>>> uploadFile(List<String> filePaths){
        Map<String,RequestBody> map = new HashMap<>();
        for (String filePath:filePaths) {
            File file = new File(filePath);
            // Each body is created straight from the file with the multipart/form-data type, for
            // any kind of file.
            RequestBody fileBody=RequestBody.create(MediaType.parse("multipart/form-data"),file);//表单类型
            String uuid=UUID.randomUUID().toString();
            // A fresh UUID both prefixes the part name and the filename, so files with equal names
            // never overwrite each other in the map. The name is URL-encoded, so "a b.pdf" becomes
            // "<uuid>a+b.pdf". An empty path list sends an empty map.
            map.put("AttachmentKey"+uuid+"\"; filename=\""+uuid+ URLEncoder.encode(file.getName()),fileBody);
        }
        MutableLiveData<Resource<HashMap<String, String>>> mutableLiveData = new MutableLiveData<>();
        // Goes through the separate file service rather than the main API service.
        return observeGo( getFileApiService().uploadFile( map), mutableLiveData,ParamsBuilder.build().isShowDialog(true));
    }
}
