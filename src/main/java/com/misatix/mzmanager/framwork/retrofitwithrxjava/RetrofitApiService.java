/*
 * Declares the app's HTTP endpoints for Retrofit. Each method returns an RxJava Observable that
 * performs the request once it is subscribed to. Endpoints are grouped by path prefix: auth
 * (token, real-name records, face match, token binding), building (corps, projects, job postings),
 * system banners, and project (attendance, workers, entries, teams, subcontractors), plus file
 * upload and download. Callers build every RequestBody themselves. Methods typed ResponseBody hand
 * back the raw body, which the caller must read and close. Paths starting with "/" resolve from
 * the host root of the base URL. The part name "photo\"; filename=\"photo.jpg" injects a filename
 * into the Content-Disposition header, so that part is sent as a file named photo.jpg.
 */
package com.misatix.mzmanager.framwork.retrofitwithrxjava;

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
import com.misatix.mzmanager.framwork.bean.basebean.ResponModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 按模块 注释需要分组
 */
public interface RetrofitApiService {
    /**
     * --------------------------auth接口----------------------------------
     **/
    //登入
    @POST("/auth/v1/token/")
    Observable<UserInfo> login(@Body RequestBody body);

    //二维码 匹配分公司
    @POST("/auth/v1/corp_role_select")
    Observable<ResponseBody> postCorp_role_select(@Body RequestBody body);

    @Multipart
    @POST("/auth/v1/realinfos/")
    Observable<HashMap<String,String >> creatRealinfos(@PartMap Map<String, RequestBody> params);
    /**
     * 人脸识别 是否匹配身份证信息
     */
    @Multipart
    @POST("/face/user/match/v1")
    Observable<HashMap<String,String>> faceMatch(@PartMap Map<String, RequestBody> params);
    //获取实名认证列表
    @GET("/auth/v1/realinfos/")
    Observable<BasePageBean<EnterInfoBean>> requestRealInfos(@Query("page") int page, @Query("page_size") int pageSize, @Query("idCardNumber") String idCardNumber);

    //随机产生一个 身份证信息，数据
    @GET("/auth/v1/idcard_ocr/")
    Observable<EnterInfoBean> getRandomIdCardInfo();

    //更新 实名制头像信息
    @Multipart
    @POST("/auth/v1/realinfos/{id}/photo/")
    Observable<HashMap<String,String>> updataContractHeadPhoto(@Path("id") String id, @Part("photo\"; filename=\"photo.jpg") RequestBody body);

    //token绑定
    @POST("/auth/v1/token_bind")
    Observable<HashMap<String,String>> postTokenBind(@Body RequestBody body);

    /** --------------------------auth接口 end----------------------------------
     *
     */
    //请求"二维码" 公司详情
    @GET("/building/v1/corps/{id}/")
    Observable<CorpBean> getCorpsForId(@Path("id") String id);

    //新建 公司(企业注册)
    @POST("/building/v1/corps/")
    Observable<ResponseBody> creatCorps(@Body RequestBody body);

    //更新"二维码" 公司详情
    @PUT("/building/v1/corps/{id}/")
    Observable<ResponseBody> putUpdataCorps(@Path("id") int id, @Body RequestBody body);


    //请求"二维码" 工程项目详情
    @GET("/building/v1/projects/{id}")
    Observable<ProjectBean> getProjectForId(@Path("id") String id);

    //请求"首页" 工程项目列表
    @GET("/building/v1/projects/")
    Observable<BasePageBean<HomeProjectBean>> requestProjectList(@Query("page") int pageIndex, @Query("projectStatus") int projectStatus, @Query("reviewed") boolean reviewed, @Query("page_size") int pageSize);
    //请求"工作台" 工程项目详情
    @GET("/building/v1/projects/{id}/")
    Observable<ProjectInfoBean> getProjectsInfo(@Path("id") int proId);


    //获取"工作台" 右上角广告条幅
    @GET("/system/v1/banners/")
    Observable<BasePageBean<HomeBannerBean>> getBanner(@Query("tag") int tag, @Query("app") int app, @Query("page_size") int pageSize);

    /*
     * 人工：
     **/
    @Multipart
    @POST("/project/v1/workerAttendances/")
    Observable<ResponseBody> createAttendRecord(@PartMap Map<String, RequestBody> params);

    //获取人员签到 签退 考勤 列表
    @GET("/project/v1/workerAttendances/dailyList/")
    Observable<BasePageBean<AttendRecordBean>> getAttendRecordList(@Query("page") int page, @Query("page_size") int size, @Query("date") String date, @Query("project") String project);

    //进入工地 查询人员信息
    @GET("/project/v1/workers/isInProject/")
    Observable<EnterInfoBean> getIsInProject(@Query("idCardNumber") String idCardNumber, @Query("project") String project);

    //创建人员 进入工地
    @POST("/project/v1/workerEntrys/")
    Observable<ResponseBody> creatWorkerEntrys(@Body RequestBody body);

    //创建人员 班组信息
    @POST("/project/v1/teams/")
    Observable<ResponseBody> creatTeamList(@Body RequestBody body);

    //创建人员 外协单位
    @POST("/project/v1/subContractors/")
    Observable<ResponseBody> creatSubContractors(@Body RequestBody body);

    //创建"找工作"人员记录
    @POST("/building/v1/employMents/")
    Observable<ResponseBody> creatEmployMents(@Body RequestBody body);
    //获取"找工作"列表
    @GET("/building/v1/employMents/")
    Observable<BasePageBean<EmployMentBean>> getEmployMents(@Query("page") int page, @Query("page_size") int size);

    //请求 "人员签到"  工人（合同制）列表
    @GET("/project/v1/workers/")
    Observable<BasePageBean<ContractBean>> requestContractList(@Query("page") int page, @Query("page_size") int size, @Query("project") int project, @Query("search") String search, @Query("idCardNumber") String idCardNumber);

    //获取 在"找工作"列表
    @GET("/building/v1/employMents/{id}/applicant/")
    Observable<BasePageBean<EmployPersonBean>>getEmployPersons(@Path("id") int id, @Query("page") int page);

    //获取 班组信息
    @GET("/project/v1/teams/")
    Observable<List<TeamBean>> getTeamList(@Query("project") int project);

    //文件/音频 上传
    @Multipart
    @POST("/upfile")
    Observable<HashMap<String,String>> uploadFile(@PartMap Map<String, RequestBody> params);

    /**
     * 更新密码
     */
    @PUT("/auth/v1/user_password/")
    Observable<ResponseBody> requestChangePw(@Body RequestBody requestBody);

    @GET
    @Streaming//这个注解就是告诉Retrofit：不要自作聪明啊，服务器传送回来的数据我自己处理,否则容易OOM
    Observable<ResponseBody> downloadFile(@Url String url, @Header("RANGE") String range);

    /**
     * Same as the ranged overload but never sends Range, so the whole file is fetched as an
     * unbuffered stream.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    @Multipart
    @POST("upload/pic")
    Observable<ResponModel<String>> uploadPic(@Part("type") RequestBody type, @Part MultipartBody.Part photo);

    /**
     * Sends the same "type" field as uploadPic, plus any number of extra parts from the map, each
     * named by its key. The response is parsed into ResponModel<String>, like uploadPic.
     */
    @Multipart
    @POST("upload/picss")
    Observable<ResponModel<String>> uploadPicss(@Part("type") RequestBody type, @PartMap Map<String, RequestBody> params);
}
