/*
 * A logged-in account with its type, name, corporate role codes and company, plus a static helper
 * that turns a role code into a display name.
 */
package com.misatix.mzmanager.app.login;

import java.util.List;

/**
 * 登录用户；type 2 为企业账号，corp_roles 为企业角色编码
 */
public class User {

    private int type;
    private String name;
    /**
     * May be null when no roles are present.
     */
    private List<String> corp_roles;
    private CorpInfo corp_info;

    /**
     * 企业角色编码转名称，未知编码原样返回
     */
    public static String roleToStr(String role) {
        // Comparing from the literal side handles a null role, which falls through and is returned
        // as null.
        if ("1".equals(role)) {
            return "专业分包";
        } else if ("6".equals(role)) {
            return "劳务分包";
        } else if ("9".equals(role)) {
            return "施工总承包";
        }
        // Example: "3" is not one of the three known codes and comes back as "3".
        return role;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<String> getCorp_roles() {
        return corp_roles;
    }

    public CorpInfo getCorp_info() {
        return corp_info;
    }

    /**
     * 所属企业
     */
    public static class CorpInfo {
        private int id;
        private String faceGroup;

        public int getId() {
            return id;
        }

        public String getFaceGroup() {
            return faceGroup;
        }
    }
}
