/*
 * Holds a response whose DataBean carries two step values, applyStep and selectStep. Both are
 * strings rather than numbers, so any comparison against them is textual or needs parsing first.
 */
package com.fendeza.ddyj.model;

public class MajorCheckBean {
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
        private String applyStep;
        private String selectStep;

        public String getApplyStep() {
            return applyStep;
        }

        public String getSelectStep() {
            return selectStep;
        }
    }
}
