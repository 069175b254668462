/*
 * Holds a response whose data is a list of DataBean items, each with credit, name and remark
 * strings. The list is returned as held, not copied, and is null when the field was never filled.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class MyCertificationEntry {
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
        private String credit;
        private String name;
        private String remark;
        private String id;

        public String getCredit() {
            return credit;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }
    }
}
