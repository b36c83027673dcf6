/*
 * Holds a nullable title and the string list grouped under it.
 */
package com.evsatro.runfast.model

class SearchAddressCityResult(title: String?, lists: ArrayList<String>) {
    val title: String? = title
    val lists: ArrayList<String> = lists
}
