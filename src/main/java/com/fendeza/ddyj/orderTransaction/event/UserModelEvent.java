/*
 * Event that carries a single userModel string, which is null until setUserModel is called.
 */
package com.fendeza.ddyj.orderTransaction.event;

public class UserModelEvent {

    private String userModel;

    public String getUserModel() {
        return userModel;
    }

    public void setUserModel(String userModel) {
        this.userModel = userModel;
    }
}
