/*
 * Maps a paged reply: a code and message at the top and, under data, a list of entries each
 * holding goods name, money, creation time and status text, plus a hasNextPage flag. There are no
 * setters or constructors, so every field keeps its default unless reflection fills it, as Gson
 * does.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class WitdrawaListEntry {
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
            private String goodsName;
            /**
             * money is kept as a String, so no number parsing or rounding happens while the reply
             * is mapped.
             */
            private String money;
            private String createTime;
            private String statusStr;

            public String getGoodsName() {
                return goodsName;
            }

            public String getMoney() {
                return money;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getStatusStr() {
                return statusStr;
            }
        }
    }
}
