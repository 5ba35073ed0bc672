/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.fenvilio.saveearth;

public class DataBindingTriggerClass {
}
