/*
 * Models a paged list of needs: code and message, then a data object with entries and a
 * hasNextPage flag. Each entry mixes text fields such as address, category, distance, id,
 * verification marker, member count, type, note, score status, settle type, tags, unit and work
 * time with numeric amounts and a work count. Two booleans mark whether the entry is new and
 * pledged. Only getters exist, so values come from reflective filling with Gson, whose annotation
 * renames one field.
 */
package com.fendeza.ddyj.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NeedsAcceptListBean {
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
         * Primitive; absent means false, which a caller will treat as the last page.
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
            private String categoryName;
            private String distance;
            private String id;
            private String idcardVerify;
            /**
             * Member count is text, so callers must parse it before any arithmetic.
             */
            private String memberCount;
            /**
             * Numeric doubles; when a key is missing they read as 0.0, the same as a real zero
             * amount. Doubles can also carry rounding error in money sums.
             */
            private double minMoney;
            private double money;
            private String needsType;
            private String note;
            private String scoreStatus;
            private String settleTypeName;
            /**
             * Tags come as one string; any splitting into separate tags is left to the caller.
             */
            private String subTags;
            private String unit;
            /**
             * Double, so a fractional work count such as 1.5 is kept and not truncated.
             */
            private double workCount;
            private String workTimeStr;
            /**
             * Maps the JSON key "new" onto this field, because new is a reserved word in Java and
             * cannot be a field name; removing the annotation would leave the field unset and
             * always false.
             */
            @SerializedName("new")
            private boolean newX;
            private boolean pledgeMoney;

            public String getAddress() {
                return address;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getDistance() {
                return distance;
            }

            public String getId() {
                return id;
            }

            public String getIdcardVerify() {
                return idcardVerify;
            }

            public String getMemberCount() {
                return memberCount;
            }

            public double getMinMoney() {
                return minMoney;
            }

            public double getMoney() {
                return money;
            }

            public String getNeedsType() {
                return needsType;
            }

            public String getNote() {
                return note;
            }

            public String getScoreStatus() {
                return scoreStatus;
            }

            public String getSettleTypeName() {
                return settleTypeName;
            }

            public String getSubTags() {
                return subTags;
            }

            public String getUnit() {
                return unit;
            }

            public double getWorkCount() {
                return workCount;
            }

            public String getWorkTimeStr() {
                return workTimeStr;
            }

            public boolean isNewX() {
                return newX;
            }

            public boolean isPledgeMoney() {
                return pledgeMoney;
            }
        }
    }
}
