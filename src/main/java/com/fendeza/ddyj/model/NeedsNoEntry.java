/*
 * Models a response with code, message and a data object holding one id string; both the outer
 * class and its nested class implement Serializable so the whole object can be written with Java
 * serialization.
 */
package com.fendeza.ddyj.model;

import java.io.Serializable;

public class NeedsNoEntry implements Serializable {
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

    /**
     * Must also implement Serializable, since the outer object's data field refers to it, and Java
     * serialization fails with NotSerializableException on a non-serializable field.
     */
    public static class DataBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
