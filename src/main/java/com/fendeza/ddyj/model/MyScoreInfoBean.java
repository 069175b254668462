/*
 * Response wrapper for score information: a status code, a message, a DataDTO payload, untyped
 * errors and a timestamp string, filled through setters and read through getters. DataDTO holds
 * score counts as doubles, three tip strings and a minimum scale value. Some accessors box values
 * while the fields are primitive, so null handling differs between the getters and the setters.
 */
package com.fendeza.ddyj.model;

//积分信息实体类
public class MyScoreInfoBean {

    /**
     * Primitive int, so an unset code reads as 0 rather than null.
     */
    private int code;//状态码
    private String message;//返回信息
    private DataDTO data;//数据内容
    private Object errors;//错误
    private String timestamp;//时间戳

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public Object getErrors() {
        return errors;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Takes a boxed Integer but stores it into the int field, so passing null throws
     * NullPointerException on unboxing.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataDTO {

        /**
         * Counts are stored as doubles, so a caller showing whole numbers must round or cast them;
         * unset counts read 0.0.
         */
        private double freeSeeNum; //可免费查看的个数
        private double workerSeeNum;//可看的工人个数
        private double shareScoreNum;//分享后可获得的积分
        private double userScore;//已有积分
        private String freeSeeNumTip;//弹框
        /**
         * Tip strings stay null when they were never set, so check them before display.
         */
        private String rechangeScoreTip;
        private String shareScoreTip;
        /**
         * Primitive double that is read and written through boxed Double accessors.
         */
        private double minScale;

        public double getFreeSeeNum() {
            return freeSeeNum;
        }

        public String getFreeSeeNumTip() {
            return freeSeeNumTip;
        }

        /**
         * Boxes the primitive field, so the result is never null; an unset value comes back as
         * 0.0.
         */
        public Double getMinScale() {
            return minScale;
        }

        public String getRechangeScoreTip() {
            return rechangeScoreTip;
        }

        public double getShareScoreNum() {
            return shareScoreNum;
        }

        public String getShareScoreTip() {
            return shareScoreTip;
        }

        public double getUserScore() {
            return userScore;
        }

        public double getWorkerSeeNum() {
            return workerSeeNum;
        }

        public void setFreeSeeNum(double freeSeeNum) {
            this.freeSeeNum = freeSeeNum;
        }

        public void setFreeSeeNumTip(String freeSeeNumTip) {
            this.freeSeeNumTip = freeSeeNumTip;
        }

        /**
         * Unboxes its argument into the primitive field, so a null Double throws
         * NullPointerException.
         */
        public void setMinScale(Double minScale) {
            this.minScale = minScale;
        }

        public void setRechangeScoreTip(String rechangeScoreTip) {
            this.rechangeScoreTip = rechangeScoreTip;
        }

        public void setShareScoreNum(double shareScoreNum) {
            this.shareScoreNum = shareScoreNum;
        }

        public void setShareScoreTip(String shareScoreTip) {
            this.shareScoreTip = shareScoreTip;
        }

        public void setUserScore(double userScore) {
            this.userScore = userScore;
        }

        public void setWorkerSeeNum(double workerSeeNum) {
            this.workerSeeNum = workerSeeNum;
        }
    }
}
