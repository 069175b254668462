/*
 * Holds a response whose single DataBean carries a file identifier and a URL. There are no setters
 * or constructor, so every getter returns its field's default until the private fields are filled
 * from outside.
 */
package com.fendeza.ddyj.model;

public class ImageFileEntry {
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
        private String fileId;
        private String url;

        public String getFileId() {
            return fileId;
        }

        public String getUrl() {
            return url;
        }
    }
}
