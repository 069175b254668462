/*
 * Reply holder whose DataBean carries getScore and useScore strings; because the field itself is
 * named getScore, its getter is getGetScore.
 */
package com.fendeza.ddyj.model;

public class ScoreBean {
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
        private String getScore;
        private String useScore;

        public String getGetScore() {
            return getScore;
        }

        public String getUseScore() {
            return useScore;
        }
    }
}
