/*
 * Holds one page of sign-up records: DataBean keeps a list of ListBean rows and a hasNextPage
 * flag, and each row carries an address, a company name, a logo image and a status with its
 * display name, all as strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MySignUpListEntry {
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
        private List<DataBean.ListBean> list;
        /**
         * False when the field was never filled, so such a response reads as the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String address;
            private String companyName;
            private String picLogo;
            /**
             * Raw status value, paired with techStatusName as its label text.
             */
            private String techStatus;
            private String techStatusName;

            public String getAddress() {
                return address;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getPicLogo() {
                return picLogo;
            }

            public String getTechStatus() {
                return techStatus;
            }

            public String getTechStatusName() {
                return techStatusName;
            }
        }
    }
}
