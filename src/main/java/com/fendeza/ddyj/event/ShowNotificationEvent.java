/*
 * Empty class, so an instance carries no data and only its type tells it apart.
 */
package com.fendeza.ddyj.event;

public class ShowNotificationEvent {
}
