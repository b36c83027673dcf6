/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.evsatro.runfast;

public class DataBindingTriggerClass {


}
