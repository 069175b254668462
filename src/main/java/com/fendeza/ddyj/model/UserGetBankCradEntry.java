/*
 * Stored card details: a code, a message and a data object with a bank name, a card number and an
 * image link. All three are strings.
 */
package com.fendeza.ddyj.model;

public class UserGetBankCradEntry {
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
        private String bankName;
        /**
         * Kept as a string, so leading zeros and long digit runs survive that a numeric type would
         * lose.
         */
        private String cardNo;
        private String imageUrl;

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
