/*
 * Empty class with no fields or methods.
 */
package com.sylanor.wigget.spinner;

public class SpinnerDateBean {

}
