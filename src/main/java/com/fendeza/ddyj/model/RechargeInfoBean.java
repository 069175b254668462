/*
 * Read-only holder for a reply whose DataBean lists AccountSetListDTO options alongside a free see
 * count string and a double user score. Each option carries an id, a double money amount and
 * recommend, score and tip name strings. The class assigns nothing itself.
 */
package com.fendeza.ddyj.model;

import java.util.List;

public class RechargeInfoBean {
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
        /**
         * Typed with the row class nested in DataDTO rather than in DataBean, so code refers to
         * RechargeInfoBean.DataDTO.AccountSetListDTO.
         */
        private List<DataDTO.AccountSetListDTO> accountSetList;
        private String freeSeeNum;
        private double userScore;

        public List<DataDTO.AccountSetListDTO> getAccountSetList() {
            return accountSetList;
        }

        public String getFreeSeeNum() {
            return freeSeeNum;
        }

        public double getUserScore() {
            return userScore;
        }
    }

    /**
     * Has no fields of its own and serves only as the enclosing scope for AccountSetListDTO.
     */
    public static class DataDTO {

        public static class AccountSetListDTO {
            private String accountSetId;
            private double money;
            private String recommend;
            private String score;
            private String tipName;

            public String getAccountSetId() {
                return accountSetId;
            }

            public double getMoney() {
                return money;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getScore() {
                return score;
            }

            public String getTipName() {
                return tipName;
            }
        }
    }
}
