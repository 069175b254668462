/*
 * Carries pricing numbers as doubles (an initial distance, an initial price and a per-unit price)
 * together with a Bundle and a truck flag. The single-argument constructor sets initKm only. Every
 * other value stays 0.0, null or false until set.
 */
package com.fendeza.ddyj.event;

import android.os.Bundle;

public class MoneyEvent {
    private double initKm;
    private double initPrice;
    private double perPrice;
    private Bundle mBundle;
    /**
     * The accessors are isTruckFlag and setTruckFlag, which expose this field as the boolean bean
     * property truckFlag.
     */
    private boolean isTruckFlag;

    public MoneyEvent() {
    }

    public MoneyEvent(double initKm) {
        this.initKm = initKm;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public double getPerPrice() {
        return perPrice;
    }

    public void setPerPrice(double perPrice) {
        this.perPrice = perPrice;
    }

    public double getInitKm() {
        return initKm;
    }

    public void setInitKm(double initKm) {
        this.initKm = initKm;
    }

    public double getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(double initPrice) {
        this.initPrice = initPrice;
    }

    public boolean isTruckFlag() {
        return isTruckFlag;
    }

    public void setTruckFlag(boolean truckFlag) {
        isTruckFlag = truckFlag;
    }
}
