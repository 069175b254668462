/*
 * Holds one address record under a code and a message: the data block carries an id, the
 * recipient's name and mobile, and a province, city, area and address line. Fields are private
 * with getters only, so an instance made with new reads code 0 and null elsewhere, and getData()
 * needs a null check before its getters are used.
 */
package com.fendeza.ddyj.mall.categories.model;

public class MallOrderAddressEntry {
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
        private String address;
        private String area;
        private String city;
        private String id;
        private String mobile;
        private String name;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }
    }
}
