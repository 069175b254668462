/*
 * One CUSTOMER row: id mirrors the _id column and is set by CustomerDao.insert or loadAll, and
 * customerName holds the CUSTOMER_NAME text.
 */
package com.fendeza.ddyj.dao;

/**
 * 搜索历史记录的一行
 */
public class Customer {
    private Long id;
    private String customerName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
