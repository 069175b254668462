/*
 * Carries one page of saved addresses: a status code and message around a data block with the
 * address list and a next-page flag. Each address keeps its id, contact name, mobile, province,
 * city, area, street, detail line and default marker as separate strings.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class MallAddressListEntry {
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
        private List<DataBean.ListBean> list;
        /**
         * Defaults to false, so a payload without it reads as the last page.
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String address;
            private String area;
            private String city;
            private String id;
            /**
             * A string rather than a boolean; its values are not checked here, so callers compare
             * the text themselves.
             */
            private String isDefault;
            private String mobile;
            private String name;
            private String province;
            /**
             * Present here but absent from the address record in the order-confirmation response,
             * which has no street field.
             */
            private String street;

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

            public String getIsDefault() {
                return isDefault;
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

            public String getStreet() {
                return street;
            }
        }
    }
}
