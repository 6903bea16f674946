package com.misatix.mzmanager.framwork.updata;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import org.json.JSONObject;

/**
 * 解析版本检查结果
 * {"hasUpdate":bool,"versionName","versionCode","content","downloadUrl","size"}
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        JSONObject result = new JSONObject(json);
        UpdateEntity entity = new UpdateEntity();
        entity.setHasUpdate(result.optBoolean("hasUpdate"));
        entity.setVersionName(result.optString("versionName"));
        entity.setUpdateContent(result.optString("content"));
        entity.setDownloadUrl(result.optString("downloadUrl"));
        entity.setSize(result.optLong("size"));
        return entity;
    }
}
