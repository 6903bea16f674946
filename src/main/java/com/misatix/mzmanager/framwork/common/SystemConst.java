/*
 * Fixed base addresses for the release and test API and file servers, plus an APK download
 * location and a separate upload endpoint outside those bases.
 */
package com.misatix.mzmanager.framwork.common;

public class SystemConst {

    public  static  final  String QQ_APK ="https://apk-bucket.example/release_apk";

    public static final String DEFAULT_SERVER_RELEASE="https://api.example/";////生产环境

    public static final String DEFAULT_SERVER_FILE_RELEASE="https://file.example/";////生产环境图片

    public static final String DEFAULT_SERVER_DEBUG="https://api-test.example/";//测试环境接口

    public static final String DEFAULT_SERVER_FILE_DEBUG="https://file-test.example/";////测试环境图片

    public static final String DIFFERT_URL="https://assessment.example/brain/rest/assessmentRecord/upload";//不同的url
}
