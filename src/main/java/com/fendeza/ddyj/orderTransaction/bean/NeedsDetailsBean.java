/*
 * Holds a code, a message and one data object describing an item: price, minimum quantity, unit,
 * text content and images. It also holds a list of child items and a list of titled standards,
 * whose detail rows give names, prices and units. The classes contain no logic, so each field
 * keeps its Java default unless it is filled from outside. Numeric types differ between levels:
 * minQty is a long on the data object but a double on each child, and detail rows keep price as a
 * string beside a double endPrice.
 */
package com.fendeza.ddyj.orderTransaction.bean;

import java.util.List;

public class NeedsDetailsBean {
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
        private String categoryName;
        private List<DataBean.ChildrenBean> children;
        private String content;
        /**
         * The single contentImageUrl string sits beside the contentImageUrlArr list, and nothing
         * here keeps the two consistent, so they can disagree.
         */
        private String contentImageUrl;
        private List<DataBean.ContentImageUrlArrBean> contentImageUrlArr;
        private String explain;
        private String id;
        /**
         * A long, so it holds no fraction; ChildrenBean.minQty is a double, so copying a child's
         * value into a long needs a cast that drops the fraction, for example 1.5 becomes 1.
         */
        private long minQty;
        /**
         * Reads 0.0 when absent, the same as an explicit zero price.
         */
        private double price;
        private String rootId;
        private String serviceNum;
        /**
         * The getter returns this list itself, null when absent; each entry groups detail rows
         * under a title.
         */
        private List<DataBean.StandardListBean> standardList;
        private String unitName;
        private String unitId;
        private String title;

        public String getCategoryName() {
            return categoryName;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getContent() {
            return content;
        }

        public String getContentImageUrl() {
            return contentImageUrl;
        }

        public List<DataBean.ContentImageUrlArrBean> getContentImageUrlArr() {
            return contentImageUrlArr;
        }

        public String getExplain() {
            return explain;
        }

        public String getId() {
            return id;
        }

        public long getMinQty() {
            return minQty;
        }

        public double getPrice() {
            return price;
        }

        public String getRootId() {
            return rootId;
        }

        public String getServiceNum() {
            return serviceNum;
        }

        public List<DataBean.StandardListBean> getStandardList() {
            return standardList;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Children repeat most data-level fields but have no title, explain, children, image list
         * or standard list, so code that walks down from the data object can't expect those one
         * level lower.
         */
        public static class ChildrenBean {
            private String categoryName;
            private String content;
            private String contentImageUrl;
            private String id;
            /**
             * A double here, unlike the long minQty on the data object.
             */
            private double minQty;
            private double price;
            private String rootId;
            private String serviceNum;
            private String unitId;
            private String unitName;

            public String getCategoryName() {
                return categoryName;
            }

            public String getContent() {
                return content;
            }

            public String getContentImageUrl() {
                return contentImageUrl;
            }

            public String getId() {
                return id;
            }

            public double getMinQty() {
                return minQty;
            }

            public double getPrice() {
                return price;
            }

            public String getRootId() {
                return rootId;
            }

            public String getServiceNum() {
                return serviceNum;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getUnitName() {
                return unitName;
            }

            /**
             * Has no fields or methods and is a different type from
             * DataBean.ContentImageUrlArrBean, so instances of one can't be assigned to the other.
             */
            public static class ContentImageUrlArrBean {
            }
        }

        public static class ContentImageUrlArrBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class StandardListBean {
            /**
             * The list is returned as it is, with no copy, and may be null.
             */
            private List<DataBean.StandardListBean.DetailListBean> detailList;
            private String title;

            public List<DataBean.StandardListBean.DetailListBean> getDetailList() {
                return detailList;
            }

            public String getTitle() {
                return title;
            }

            public static class DetailListBean {
                /**
                 * endPrice is a double while price below is a string, so comparing the two first
                 * needs price parsed, for example with Double.parseDouble, which throws on null or
                 * non-numeric text.
                 */
                private double endPrice;
                private String name;
                private String price;
                private String unitName;

                public double getEndPrice() {
                    return endPrice;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getUnitName() {
                    return unitName;
                }
            }
        }
    }
}
