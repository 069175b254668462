/*
 * Pairs a list of untyped key-value records with a double total; both are stored as given, and the
 * total is never computed from the list here.
 */
package com.fendeza.ddyj.event;

import java.util.List;
import java.util.Map;

/**
 * The records chosen for a withdrawal and their total.
 */
public class NeedsEvent {

    private List<Map<Object, Object>> list;
    private double money;

    public List<Map<Object, Object>> getList() {
        return list;
    }

    public void setList(List<Map<Object, Object>> list) {
        this.list = list;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
