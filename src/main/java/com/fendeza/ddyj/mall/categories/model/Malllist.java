/*
 * Holds a pair made of a quantity and a product SKU id, with plain getters and setters and no
 * validation.
 */
package com.fendeza.ddyj.mall.categories.model;

public class Malllist {

    private int num;
    private String productSkuId;

    public int getNum() {
        return num;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }
}
