/*
 * Declares no fields or methods, so only the implicit no-argument constructor exists.
 */
package com.fendeza.ddyj.model;

public class BaseBean {
}
