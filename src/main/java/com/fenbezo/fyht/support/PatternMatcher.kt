/*
 * Compiles its patterns once, on first use. matches returns true when matchPattern is found
 * anywhere in the value, because find does not require a full-string match.
 */
package com.fenbezo.fyht.support

import com.fenbezo.fyht.StringResolver

import java.util.regex.Pattern

/** Tests strings against a compiled pattern. */
object PatternMatcher {

    private val extraPattern = Pattern.compile(StringResolver.resolve(""))
    private val otherPattern = Pattern.compile(StringResolver.resolve(""))
    private val matchPattern =
        Pattern.compile(StringResolver.resolve(""))

    fun matches(value: String): Boolean = matchPattern.matcher(value).find()
}
