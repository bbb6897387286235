package app.util

import errors.ScriptParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The JavaScript brace scan: braces in strings and regular expressions do not count. */
@RunWith(RobolectricTestRunner::class)
class ExtractBracedBlockTest {
    @Test
    fun blockEndsAtItsMatchingBracePastRegexLiteralsStringsAndDivision() {
        val body = "{var r=/[}]/g;if(x)/}/.test(x);return \"}\"+'{'+x/2}"
        assertEquals(body, extractBracedBlock("var a=1;function f(x)" + body + "g();", "function f(x)"))
    }

    @Test
    fun missingStartOrUnclosedBlockGivesNullAndAStrayCloserThrows() {
        assertNull(extractBracedBlock("var a=1;", "function f(x)"))
        assertNull(extractBracedBlock("function f(x){ if (x) { return 1 }", "function f(x)"))
        assertNull(extractBracedBlock("function f(x){ return /abc", "function f(x)"))
        assertThrows(ScriptParseException::class.java) { extractBracedBlock("function f(x)}", "function f(x)") }
    }
}
