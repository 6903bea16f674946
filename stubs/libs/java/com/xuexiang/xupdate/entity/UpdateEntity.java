// PLACEHOLDER (owned by libs)
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    public UpdateEntity setHasUpdate(boolean v) { return this; }
    public UpdateEntity setVersionCode(int v) { return this; }
    public UpdateEntity setVersionName(String v) { return this; }
    public UpdateEntity setUpdateContent(String v) { return this; }
    public UpdateEntity setDownloadUrl(String v) { return this; }
    public UpdateEntity setSize(long v) { return this; }
}
