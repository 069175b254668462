/*
 * Holds a list of promise entries, each pairing an id with an article that has a description,
 * keywords and a link. Unlike most of these holders, each entry also has a writable check flag.
 * Code can toggle that flag in memory after parsing, for example to track which entries are
 * selected.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class ServicePromiseListEntry {
    private int code;
    private String message;
    /**
     * The data key maps straight to a list, with no paging wrapper and no next-page flag.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private DataBean.ArticleBean article;
        private String id;
        /**
         * This is the only field here with a setter; it starts false unless the payload sets it.
         */
        private boolean check;

        public DataBean.ArticleBean getArticle() {
            return article;
        }

        public String getId() {
            return id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public static class ArticleBean {
            private String description;
            private String id;
            private String keywords;
            private String url;

            public String getDescription() {
                return description;
            }

            public String getId() {
                return id;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
