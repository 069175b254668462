/*
 * Holds one page of a listing response: a numeric code and message, plus a data object with a list
 * of item records and a flag for whether more pages follow. Each record carries image links,
 * contact details, a name, a title, a price and a distance, all as text. Every field is private
 * and has only a getter, so values can only arrive through reflection-based deserialization that
 * matches field names to keys. Renaming a field therefore changes which key it reads.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class SecondhandEntry {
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
         * A boolean field defaults to false, so a missing key reads the same as "no next page".
         */
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * One listed item; any key the payload omits leaves the matching field null.
         */
        public static class ListBean {
            private String avatarUrl;
            private String distance;
            private String id;
            private String imageUrl;
            private String mobile;
            /**
             * Price and distance are strings, so they keep whatever text the payload sends and
             * must be parsed before any arithmetic.
             */
            private String price;
            private String realName;
            private String title;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPrice() {
                return price;
            }

            public String getRealName() {
                return realName;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
