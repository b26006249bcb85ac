/*
 * Declares an empty public class with no fields or methods.
 */
package com.test.momibox.ui.mine;

public class A {
}
