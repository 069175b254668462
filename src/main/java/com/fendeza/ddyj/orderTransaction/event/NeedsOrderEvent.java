/*
 * Event type with no fields, whose only information is its class.
 */
package com.fendeza.ddyj.orderTransaction.event;

public class NeedsOrderEvent {
}
