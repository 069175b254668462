/*
 * Holds a status code, a message and a two-level category tree. The data block lists groups, each
 * with a name and a list of leaf entries that carry an id, an image address and a name. The group
 * and leaf types live under the separate holder class DataBeanX, so the outer DataBean and
 * DataBeanX.DataBean are different types even though they share a simple name.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class MallCategoryEntry {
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
         * Each element is a DataBeanX.DataBean group, not this DataBean.
         */
        private List<DataBeanX.DataBean> data;

        public List<DataBeanX.DataBean> getData() {
            return data;
        }
    }

    /**
     * Has no fields; it only groups the group and leaf types under one name.
     */
    public static class DataBeanX {

        public static class DataBean {
            private List<DataBeanX.DataBean.DataListBean> dataList;
            private String name;

            public List<DataBeanX.DataBean.DataListBean> getDataList() {
                return dataList;
            }

            public String getName() {
                return name;
            }

            public static class DataListBean {
                private String id;
                private String imageUrl;
                private String name;

                public String getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
