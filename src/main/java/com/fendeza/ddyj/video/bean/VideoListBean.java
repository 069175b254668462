/*
 * Models one page of a video list response: a status code and message, then data holding the list
 * entries and a hasNextPage flag. Each entry has an id, title, description, image url, video url
 * and view count, all as strings. Only getters exist.
 */
package com.fendeza.ddyj.video.bean;

import java.util.List;

public class VideoListBean {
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
         * When the response omits it, hasNextPage stays false, which reads the same as being on
         * the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String description;
            private String imageUrl;
            private String title;
            private String videoUrl;
            private String viewNums;
            private String id;

            public String getDescription() {
                return description;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getViewNums() {
                return viewNums;
            }

            public String getId() {
                return id;
            }
        }
    }
}
