// Stand-in for the hule AppUpdate library's AppUpdate.
package com.open.hule.library.entity;

/** Stand-in for the hule AppUpdate library's AppUpdate, which no registry serves: one update offer. */
public class AppUpdate {
    private final String newVersionUrl;
    private final boolean silentMode;
    private final String updateInfo;
    private final int updateResourceId;
    private final int forceUpdate;

    private AppUpdate(Builder builder) {
        newVersionUrl = builder.newVersionUrl;
        silentMode = builder.silentMode;
        updateInfo = builder.updateInfo;
        updateResourceId = builder.updateResourceId;
        forceUpdate = builder.forceUpdate;
    }

    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public int getUpdateResourceId() {
        return updateResourceId;
    }

    /** 1 = the user cannot skip this version. */
    public int getForceUpdate() {
        return forceUpdate;
    }

    public static class Builder {
        private String newVersionUrl;
        private boolean silentMode;
        private String updateInfo;
        private int updateResourceId;
        private int forceUpdate;

        public Builder newVersionUrl(String url) {
            newVersionUrl = url;
            return this;
        }

        public Builder isSilentMode(boolean silent) {
            silentMode = silent;
            return this;
        }

        public Builder updateInfo(String info) {
            updateInfo = info;
            return this;
        }

        public Builder updateResourceId(int layoutId) {
            updateResourceId = layoutId;
            return this;
        }

        public Builder forceUpdate(int force) {
            forceUpdate = force;
            return this;
        }

        public AppUpdate build() {
            return new AppUpdate(this);
        }
    }
}
