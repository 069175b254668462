/*
 * Reads and writes the CUSTOMER table on the SQLiteDatabase it is given. createTable builds the
 * table, insert adds one name and writes the new row id back into the Customer, and loadAll
 * returns every row sorted by _id.
 */
package com.fendeza.ddyj.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * CUSTOMER表的增删查，行按插入顺序读出
 */
public class CustomerDao {

    static final String TABLENAME = "CUSTOMER";

    private final SQLiteDatabase db;

    CustomerDao(SQLiteDatabase db) {
        this.db = db;
    }

    static void createTable(SQLiteDatabase db) {
        // IF NOT EXISTS makes repeated calls harmless, and AUTOINCREMENT keeps ids rising, so
        // sorting by _id gives insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLENAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, CUSTOMER_NAME TEXT)");
    }

    public long insert(Customer customer) {
        ContentValues values = new ContentValues();
        values.put("CUSTOMER_NAME", customer.getCustomerName());
        // SQLiteDatabase.insert returns -1 on failure, and that -1 is then stored as the
        // customer's id as well.
        long id = db.insert(TABLENAME, null, values);
        customer.setId(id);
        return id;
    }

    public void deleteByKey(Long key) {
        // A key with no matching row deletes nothing.
        db.delete(TABLENAME, "_id = ?", new String[]{String.valueOf(key)});
    }

    public void deleteAll() {
        db.delete(TABLENAME, null, null);
    }

    public long count() {
        return DatabaseUtils.queryNumEntries(db, TABLENAME);
    }

    public List<Customer> loadAll() {
        List<Customer> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws; column indexes 0 and
        // 1 follow the order of the projection.
        try (Cursor cursor = db.query(TABLENAME, new String[]{"_id", "CUSTOMER_NAME"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                Customer customer = new Customer();
                customer.setId(cursor.getLong(0));
                customer.setCustomerName(cursor.getString(1));
                list.add(customer);
            }
        }
        return list;
    }
}
