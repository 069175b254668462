/*
 * Models a video details response: a status code and message, then data with a comment count, a
 * content string, a view count and the list of videos. Each video has a duration, id, title, url,
 * description, comment count and its own content. Only getters exist.
 */
package com.fendeza.ddyj.video.bean;

import java.util.List;

public class VideoDetailsBean {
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
         * commentNums is an int here but a String on each VideoListBean entry, and viewNums is a
         * String, so counts come back in different types depending on the level.
         */
        private int commentNums;
        private String content;
        private List<VideoListBean> videoList;
        private String viewNums;

        public int getCommentNums() {
            return commentNums;
        }

        public String getContent() {
            return content;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public String getViewNums() {
            return viewNums;
        }

        /**
         * This nested class shares its name with the top-level VideoListBean but is a different
         * type; VideoContentEvent uses this one.
         */
        public static class VideoListBean {
            private int duration;
            private String id;
            private String title;
            private String videoUrl;
            private String description;
            private String commentNums;
            private String content;

            public int getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getDescription() {
                return description;
            }

            public String getCommentNums() {
                return commentNums;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
