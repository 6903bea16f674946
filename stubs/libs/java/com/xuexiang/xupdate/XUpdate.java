// PLACEHOLDER (owned by libs)
package com.xuexiang.xupdate;

import android.content.Context;

public class XUpdate {
    public static Builder newBuild(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder updateUrl(String url) {
            return this;
        }

        public void update() {
        }
    }
}
