/*
 * Holds a status code and a message. The nested data and item types describe search results, but
 * the outer class has no field of the data type, so an instance holds only the code and message.
 */
package com.fendeza.ddyj.mall.categories.model;

public class GoodsSearchListEntry {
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
         * Each search item keeps price, brand, name and image address as strings.
         */
        public static class ListBean {
            private String price;
            private String brand;
            private String name;
            private String imageUrl;

            public String getPrice() {
                return price;
            }

            public String getBrand() {
                return brand;
            }

            public String getName() {
                return name;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
