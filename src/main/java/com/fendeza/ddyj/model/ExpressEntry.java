/*
 * Declares a model class with no fields or methods, so an instance carries no data.
 */
package com.fendeza.ddyj.model;

public class ExpressEntry {
}
