package com.selvitec.live.model;

import com.hn.library.http.BaseResponseModel;

/**
 * The newest version of the app under d: its number, name, what it brings and where to get it.
 */
public class HnVersionModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private int version_code;
        private String version_name;
        private String description;
        private String download_url;

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getDescription() {
            return description;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
