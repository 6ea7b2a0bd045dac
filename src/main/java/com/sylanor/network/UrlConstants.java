/*
 * Declares an empty public class with no fields or methods.
 */
package com.sylanor.network;

public class UrlConstants {
}
