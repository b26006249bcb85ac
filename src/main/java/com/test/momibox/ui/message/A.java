/*
 * Declares an empty public class A with no fields, methods or constructors beyond the default one.
 */
package com.test.momibox.ui.message;

public class A {}
