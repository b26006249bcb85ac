/*
 * Declares an empty public class with no fields or methods.
 */
package com.test.momibox.ui.home;

public class A {
}
