/*
 * Company record read through getters, with regCapital exposed only as a parsed float.
 */
package com.misatix.mzmanager.app.qrcode.bean;

import java.io.Serializable;

/**
 * 企业信息
 */
public class CorpBean implements Serializable {

    private int id;
    private String corpCode;            //社会信用代码
    private String corpName;
    private String corpType;            //单位性质编码
    private String registerDate;
    private String areaFullName;        //注册地 省市区
    private String areaCode;
    /**
     * Holds the province, city and district codes together in one string.
     */
    private String areaCodeDetail;      //省 市 区的code
    private String address;
    private String regCapital;          //注册资金
    private String legalMan;
    private String legalManPhone;
    private String linkMan;
    private String linkTel;
    /**
     * Several images are joined with commas in this single string; callers must split it.
     */
    private String corpBizAttach;       //营业执照，多张以逗号分隔

    public int getId() {
        return id;
    }

    public String getCorpCode() {
        return corpCode;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getCorpType() {
        return corpType;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaCodeDetail() {
        return areaCodeDetail;
    }

    public String getAddress() {
        return address;
    }

    /**
     * 注册资金为空或不是数字时为 0
     */
    public float getRegCapitalToFloat() {
        try {
            // Example: "100.5" gives 100.5f. "abc" throws NumberFormatException and null throws
            // NullPointerException; both are caught and return 0.
            return Float.parseFloat(regCapital);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public String getLegalMan() {
        return legalMan;
    }

    public String getLegalManPhone() {
        return legalManPhone;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getCorpBizAttach() {
        return corpBizAttach;
    }
}
