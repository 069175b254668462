/*
 * Holds a response made of a numeric code, a message and a three-level tree of named date entries,
 * where only the innermost ChildrenBean level carries startTime and endTime strings. No class here
 * has setters or a constructor, so every field keeps its Java default (0 or null) unless it is
 * filled from outside, for example by reflection.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class DateSelectListBean {
    private int code;
    private String message;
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
        /**
         * The getter returns this list itself, not a copy, so a caller that edits it changes the
         * bean; it is null when nothing filled it.
         */
        private List<DataBean.ChildrenBeanX> children;
        private String dateName;

        public List<DataBean.ChildrenBeanX> getChildren() {
            return children;
        }

        public String getDateName() {
            return dateName;
        }

        public static class ChildrenBeanX {
            /**
             * The middle level again pairs a dateName with a child list; the nested types are
             * named by depth, ChildrenBeanX here and ChildrenBean for the leaves.
             */
            private List<DataBean.ChildrenBeanX.ChildrenBean> children;
            private String dateName;

            public List<DataBean.ChildrenBeanX.ChildrenBean> getChildren() {
                return children;
            }

            public String getDateName() {
                return dateName;
            }

            public static class ChildrenBean {
                private String dateName;
                /**
                 * Both times stay plain strings and are not parsed here, so any ordering or time
                 * arithmetic needs parsing by the caller.
                 */
                private String endTime;
                private String startTime;

                public String getDateName() {
                    return dateName;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getStartTime() {
                    return startTime;
                }
            }
        }
    }
}
