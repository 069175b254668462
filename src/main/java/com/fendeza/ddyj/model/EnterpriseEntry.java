/*
 * Models one page of listed records: a status code and message, then a data object with a list of
 * entries and a flag telling whether another page follows. Each entry holds an address, an id, a
 * name and a logo image, all as strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class EnterpriseEntry {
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
         * Primitive boolean, so a missing flag reads as false, the same as the last page.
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
            private String id;
            private String name;
            private String picLogo;

            public String getAddress() {
                return address;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicLogo() {
                return picLogo;
            }
        }
    }
}
