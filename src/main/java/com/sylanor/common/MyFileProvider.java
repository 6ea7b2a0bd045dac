/*
 * FileProvider subclass with no members; it inherits all behaviour unchanged.
 */
package com.sylanor.common;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
