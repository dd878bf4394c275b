/*
 * Declares an empty public class with no fields or methods.
 */
package com.syrano.qkoshop;

public class DataBindingTriggerClass {
}
