/*
 * Holds one fixed string, exposed as a read-only property of each instance.
 */
package com.ironsource.misc

class StringHolder {

    val text = ",kiag"
}
