/*
 * A replacement rule: its search text is matched as a regex, or literally when isRegex is false.
 */
package com.brarelia.spannablex

import androidx.annotation.Keep
import java.util.regex.Pattern
import replace.ReplacementMatch

@Keep
data class ReplaceRule constructor(
    val replaceString: String,
    val isRegex: Boolean,
    val matchRange: IntRange?,
    val newString: CharSequence?,
    val replacementMatch: ReplacementMatch?,
) {
    internal fun getReplaceRules(): Regex {
        val newString = if (isRegex) {
            replaceString
        } else {
            // Quoting escapes metacharacters, so "a.b" matches only that literal text.
            Pattern.quote(replaceString)
        }
        return newString.toRegex()
    }
}
