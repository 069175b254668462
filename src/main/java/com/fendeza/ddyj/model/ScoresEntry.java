/*
 * Read-only holder for a reply whose DataBean carries a list of ListBean rows. Each row has an id,
 * a name, a note, a status name and a list of ImageUrlArrBean entries that each wrap one url.
 * Unlike the paged list replies in this package, it has no hasNextPage flag.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class ScoresEntry {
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

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            /**
             * Starts null and nothing here supplies an empty list, so check it before reading
             * image urls.
             */
            private List<DataBean.ListBean.ImageUrlArrBean> imageUrlArr;
            private String name;
            private String note;
            private String statusName;

            public String getId() {
                return id;
            }

            public List<DataBean.ListBean.ImageUrlArrBean> getImageUrlArr() {
                return imageUrlArr;
            }

            public String getName() {
                return name;
            }

            public String getNote() {
                return note;
            }

            public String getStatusName() {
                return statusName;
            }

            public static class ImageUrlArrBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
