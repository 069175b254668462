/*
 * Holds an int code, a String message and a DataBean with a list of slides. Each ListBean has
 * code, description, imageUrl, target, targetUrl and title as Strings.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class CarouselMapEntry {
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
         * There is no hasNextPage flag here; the list is all this DataBean carries.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * This is a String for each slide, distinct from the outer int code of
             * CarouselMapEntry.
             */
            private String code;
            private String description;
            private String imageUrl;
            /**
             * target and targetUrl are separate Strings, and nothing here interprets target.
             */
            private String target;
            private String targetUrl;
            private String title;

            public String getCode() {
                return code;
            }

            public String getDescription() {
                return description;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTarget() {
                return target;
            }

            public String getTargetUrl() {
                return targetUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
