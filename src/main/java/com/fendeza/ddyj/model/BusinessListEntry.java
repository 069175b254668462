/*
 * Holds an int code, a String message and a DataBean with a list of companies and a hasNextPage
 * flag. Each ListBean row has agent, agentStatus, agentStatusName, agentTitle, companyName and
 * picLogo, all as Strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class BusinessListEntry {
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
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String agent;
            /**
             * agentStatus and agentStatusName are separate fields. Nothing here derives one from
             * the other, so they can disagree.
             */
            private String agentStatus;
            private String agentStatusName;
            private String agentTitle;
            private String companyName;
            /**
             * picLogo is a plain String, and no URL checking happens here.
             */
            private String picLogo;

            public String getAgent() {
                return agent;
            }

            public String getAgentStatus() {
                return agentStatus;
            }

            public String getAgentStatusName() {
                return agentStatusName;
            }

            public String getAgentTitle() {
                return agentTitle;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getPicLogo() {
                return picLogo;
            }
        }
    }
}
