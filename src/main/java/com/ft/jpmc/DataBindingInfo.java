/*
 * Declares an empty public class with no fields or methods.
 */
package com.ft.jpmc;

public class DataBindingInfo {

}
