/*
 * Holds a response's integer status code and message text, exposed read-only through getters;
 * nothing in the class assigns them.
 */
package com.fendeza.ddyj.model;

public class CompanyEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * A read-only item of address, name and logo strings, each null until populated.
         */
        public static class ListBean {
            private String address;
            private String name;
            private String picLogo;

            public String getAddress() {
                return address;
            }

            public String getName() {
                return name;
            }

            public String getPicLogo() {
                return picLogo;
            }
        }
    }
}
