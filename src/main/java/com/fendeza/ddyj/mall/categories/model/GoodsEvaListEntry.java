/*
 * Carries one page of comments: a status code and message around a data block with the comment
 * list and a next-page flag. Each comment holds the author's name and avatar, its text, its
 * creation time and an int star count. It also holds a list of image records, each with one url,
 * and a short record of the ordered product's brand, image and name.
 */
package com.fendeza.ddyj.mall.categories.model;

import java.util.List;

public class GoodsEvaListEntry {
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
        private boolean hasNextPage;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private String avatarUrl;
            private String content;
            /**
             * Creation time kept as text; nothing here parses it into a date.
             */
            private String createTime;
            private String id;
            /**
             * Null until filled; nothing here puts an empty list in its place.
             */
            private List<DataBean.ListBean.ImageUrlArrBean> imageUrlArr;
            private OrderDetailBean orderDetail;
            private String realName;
            /**
             * Defaults to 0 when absent, and no range is enforced here.
             */
            private int star;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public List<DataBean.ListBean.ImageUrlArrBean> getImageUrlArr() {
                return imageUrlArr;
            }

            public OrderDetailBean getOrderDetail() {
                return orderDetail;
            }

            public String getRealName() {
                return realName;
            }

            public int getStar() {
                return star;
            }

            /**
             * Display data only, without ids, so it cannot be traced back to a SKU from this
             * record alone.
             */
            public static class OrderDetailBean {
                private String brand;
                private String imageUrl;
                private String name;

                public String getBrand() {
                    return brand;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }
            }

            public static class ImageUrlArrBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
