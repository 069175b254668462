/*
 * Carries a response status code and message with one data object of eleven string fields, among
 * them an address, capital, an establishment time, an id, several names, descriptive text and a
 * logo. Every value is exposed only by a getter, nothing in the class assigns it, and each reads
 * as null when absent.
 */
package com.fendeza.ddyj.model;

public class CoworkerDateilsEntry {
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
     * getData is null until a data object is populated, so guard it before calling these getters.
     */
    public static class DataBean {
        private String address;
        /**
         * capital and establishTime are strings, so any numeric or date handling needs parsing
         * first.
         */
        private String capital;
        private String establishTime;
        private String id;
        private String identificaName;
        private String introduc;
        private String jobDescribe;
        private String name;
        private String person;
        private String picLogo;
        private String registerName;

        public String getAddress() {
            return address;
        }

        public String getCapital() {
            return capital;
        }

        public String getEstablishTime() {
            return establishTime;
        }

        public String getId() {
            return id;
        }

        public String getIdentificaName() {
            return identificaName;
        }

        public String getIntroduc() {
            return introduc;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public String getName() {
            return name;
        }

        public String getPerson() {
            return person;
        }

        public String getPicLogo() {
            return picLogo;
        }

        public String getRegisterName() {
            return registerName;
        }
    }
}
