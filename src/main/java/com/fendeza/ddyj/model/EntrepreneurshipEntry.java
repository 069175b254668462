/*
 * Models one page of records: a status code and message, then a data object with a list of entries
 * and a flag telling whether another page follows. Each entry holds an agent, a name, a logo image
 * and an id, all as strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class EntrepreneurshipEntry {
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
            private String agent;
            private String name;
            private String picLogo;
            private String id;

            public String getAgent() {
                return agent;
            }

            public String getName() {
                return name;
            }

            public String getPicLogo() {
                return picLogo;
            }

            public String getId() {
                return id;
            }
        }
    }
}
