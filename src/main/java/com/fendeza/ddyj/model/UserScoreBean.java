/*
 * Score reply: a code, a message and a data object with two score strings, nowScore and userScore.
 * Both must be parsed before comparison.
 */
package com.fendeza.ddyj.model;

public class UserScoreBean {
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
        private String nowScore;
        private String userScore;

        public String getNowScore() {
            return nowScore;
        }

        public String getUserScore() {
            return userScore;
        }
    }
}
