/*
 * Builds JSON request bodies; login serializes the username, the password and a fixed userType of
 * 1 into one object through GsonUtil.
 */
package com.misatix.mzmanager.framwork.common;

import com.leo.utilspro.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class JSONS {

    /**
     * 登录打参数
     */
    public static String login(String username, String password){
        Map<Object, Object> map = new HashMap<>();
        map.put("userName", username);
        map.put("password", password);
        map.put("userType", 1);
        return GsonUtil.ser(map);
    }

}
