/*
 * Holds an int code, a String message and a DataBean with one list of rows and a hasNextPage flag.
 * Each ListBean row carries mobile, payPlanName, payTime, realName and zklMoney, all as Strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class AgentInfoEntry {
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
         * Stays false unless assigned, since no setter exists.
         */
        private boolean hasNextPage;
        private List<DataBean.ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String mobile;
            private String payPlanName;
            private String payTime;
            private String realName;
            /**
             * zklMoney is kept as a String, so any arithmetic needs parsing by the caller.
             */
            private String zklMoney;

            public String getMobile() {
                return mobile;
            }

            public String getPayPlanName() {
                return payPlanName;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getRealName() {
                return realName;
            }

            public String getZklMoney() {
                return zklMoney;
            }
        }
    }
}
