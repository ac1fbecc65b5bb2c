/*
 * Holds the parsed answer of the version check, with only its data object mapped to a field.
 * VersionInfo carries the update flag, version code and name, release notes, download address and
 * package size through plain getters.
 */
package com.bratetra.shop.net.update.bean;

/**
 * Answer of the version check, {"code":..,"msg":..,"data":{VersionInfo}}.
 */
public class VersionBean {
    private VersionInfo data;

    public VersionInfo getData() {
        return data;
    }

    public static class VersionInfo {
        /**
         * "0" 无更新, "2" 可忽略的更新, other 强制更新
         */
        private String status;
        /**
         * 版本号 (versionCode)
         */
        private int apkVersionInt;
        /**
         * 版本名
         */
        private String apkVersion;
        /**
         * 更新内容
         */
        private String remark;
        /**
         * 下载地址
         */
        private String url;
        /**
         * 安装包大小
         */
        private String apkSize;

        public String getStatus() {
            return status;
        }

        /**
         * apkVersionInt is a primitive int, so an answer that leaves it out reads as Java's
         * default of 0.
         */
        public int getApkVersionInt() {
            return apkVersionInt;
        }

        public String getApkVersion() {
            return apkVersion;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }

        public String getApkSize() {
            return apkSize;
        }
    }
}
