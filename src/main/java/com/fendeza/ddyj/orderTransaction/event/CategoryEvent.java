/*
 * Mutable holder for a type string and a category name; both stay null until their setters run,
 * and neither is checked.
 */
package com.fendeza.ddyj.orderTransaction.event;

public class CategoryEvent {

    private String type;
    private String categoryName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
