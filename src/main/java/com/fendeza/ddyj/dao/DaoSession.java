/*
 * Holds the one CustomerDao built over the session's database; getCustomerDao returns that same
 * instance on every call.
 */
package com.fendeza.ddyj.dao;

import android.database.sqlite.SQLiteDatabase;

public class DaoSession {

    private final CustomerDao customerDao;

    DaoSession(SQLiteDatabase db) {
        customerDao = new CustomerDao(db);
    }

    public CustomerDao getCustomerDao() {
        return customerDao;
    }
}
