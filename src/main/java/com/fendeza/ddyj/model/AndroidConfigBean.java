/*
 * Mutable response wrapper holding a status code, a message, one data item, an untyped errors
 * value and a timestamp string. DataDTO carries a single value string with a remark. It has only
 * getters and setters, so it is filled field by field and callers reach the payload through
 * getData().getValue().
 */
package com.fendeza.ddyj.model;

public class AndroidConfigBean {

    /**
     * Boxed Integer, so the code is null when it was never set; unboxing getCode() into an int
     * then throws NullPointerException.
     */
    private Integer code;
    private String message;
    private DataDTO data;
    /**
     * Typed Object, so any shape stored here is kept as is; callers must check its type before
     * casting.
     */
    private Object errors;
    private String timestamp;

    public Integer getCode() {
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

    /**
     * Static nested class, so it can be created without an outer AndroidConfigBean instance.
     */
    public static class DataDTO {

        private String value;
        private String remark;

        public String getValue() {
            return value;
        }

        public String getRemark() {
            return remark;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
