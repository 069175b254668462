/*
 * Holds a list of notices under a data wrapper. Each notice has a title, content, a creation time,
 * an id, status strings, a target id with its own status, and a type id. Unlike the paged lists in
 * this package, the wrapper has no next-page flag.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class SystemNoticeEnry {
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
         * Null when the key is missing, so guard before reading size or items.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String content;
            private String createTime;
            private String id;
            /**
             * status and targetStatus are separate strings; the notice's own state is kept apart
             * from that of the item it points to.
             */
            private String status;
            private String targetId;
            private String targetStatus;
            private String title;
            /**
             * The type id is a string, so compare it with equals rather than as a number.
             */
            private String typeId;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getTargetId() {
                return targetId;
            }

            public String getTargetStatus() {
                return targetStatus;
            }

            public String getTitle() {
                return title;
            }

            public String getTypeId() {
                return typeId;
            }
        }
    }
}
