/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.fendeza.ddyj.event;

public class ConfirmEntry {
}
