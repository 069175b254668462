/*
 * Holds a supervisor profile response: a code, a message and one DataBean of identity, contact,
 * education and status fields, with certificate image links as a list of CertUrlsArrBean entries
 * that each wrap one url.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class SupervisorDetailBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each link sits in its own one-field object, so callers read certUrlsArr.get(i).getUrl()
         * rather than a plain string; the list is null when unfilled.
         */
        private List<DataBean.CertUrlsArrBean> certUrlsArr;
        /**
         * existCertificate, fromYear and status are strings, not a boolean or numbers, so checks
         * on them need string comparison or parsing.
         */
        private String existCertificate;
        private String fromYear;
        private String highestEducationName;
        private String idcardNo;
        private String idcardPicture;
        private String mobile;
        private String note;
        private String realName;
        private String status;

        public List<DataBean.CertUrlsArrBean> getCertUrlsArr() {
            return certUrlsArr;
        }

        public String getExistCertificate() {
            return existCertificate;
        }

        public String getFromYear() {
            return fromYear;
        }

        public String getHighestEducationName() {
            return highestEducationName;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getIdcardPicture() {
            return idcardPicture;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNote() {
            return note;
        }

        public String getRealName() {
            return realName;
        }

        public String getStatus() {
            return status;
        }

        public static class CertUrlsArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
