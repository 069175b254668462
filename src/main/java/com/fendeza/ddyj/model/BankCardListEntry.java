/*
 * Holds an int code, a String message and a DataBean with a list of cards and a hasNextPage flag.
 * Each ListBean row has bankName, cardNo, id and imageUrl as Strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class BankCardListEntry {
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
         * False unless assigned, because no setter exists.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String bankName;
            /**
             * cardNo is held as a String, so leading zeros and length are kept exactly as given.
             */
            private String cardNo;
            private String id;
            private String imageUrl;

            public String getBankName() {
                return bankName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
