/*
 * Declares a FileProvider subclass that adds no members of its own.
 */
package com.fendeza.ddyj.bugly;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
