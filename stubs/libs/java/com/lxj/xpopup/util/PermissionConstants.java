// Stand-in for XPopup's PermissionConstants (com.lxj.xpopup.util): permission groups as Android permissions.
package com.lxj.xpopup.util;

import android.Manifest;

public final class PermissionConstants {
    public static final String CAMERA = "CAMERA";
    public static final String STORAGE = "STORAGE";

    /**
     * Maps only camera and storage, unlike XPopup, which also maps other permission groups.
     */
    public static String[] getPermissions(String permission) {
        switch (permission) {
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                return new String[]{permission};
        }
    }
}
