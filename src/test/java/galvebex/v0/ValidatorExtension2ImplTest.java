/*
 * Checks two helpers that the version-0 validator inherits. The first is attribute lookup in a
 * flat list of name/value pairs, observed by overriding addError to record each finding. The
 * second is the stack-trace text of an exception that has a cause.
 */
package galvebex.v0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ValidatorExtension2ImplTest {
    @Test
    public void nextAttributeInListReportsThroughAddError() {
        final List<String> reported = new ArrayList<String>();
        Validator validator = new Validator() {
            @Override
            public int addError(int errType, String ruleOrAttrib, String message0, String message, int level) {
                reported.add(ruleOrAttrib + ": " + message0);
                // Still calls super.addError, so the test records each finding without changing
                // how it is handled.
                return super.addError(errType, ruleOrAttrib, message0, message, level);
            }
        };
        Object[] list = {"cui", "12345678", "nume", "Exemplu"};
        // Four lookups give three reports. cui is 8 characters, within 10 and numeric, so it gives
        // none. an is absent and mandatory, so it gives one and null. Exemplu has 7 characters,
        // over the limit of 3, so it gives one but is still returned. Exemplu checked as type 1 is
        // not numeric, so it gives one more.
        assertEquals("12345678", validator.nextAttributeInList(list, "cui", 10, 1, 1));
        assertNull(validator.nextAttributeInList(list, "an", 4, 1, 1));
        assertEquals("Exemplu", validator.nextAttributeInList(list, "nume", 3, 0, 1));
        validator.nextAttributeInList(list, "nume", 10, 1, 1);
        assertEquals(3, reported.size());
        assertTrue(reported.get(0), reported.get(0).startsWith("an: Atribut obligatoriu lipsa"));
        assertTrue(reported.get(1), reported.get(1).startsWith("nume: Valoare mai lunga de 3"));
        assertTrue(reported.get(2), reported.get(2).startsWith("nume: Valoare nenumerica"));
    }

    @Test
    public void getStackTraceHoldsTheCause() {
        // The text must contain both the outer exception's line and a Caused by line for the inner
        // one.
        String trace = ValidatorExtension2Impl.getStackTrace(new IllegalStateException("exterior", new IOException("interior")));
        assertTrue(trace, trace.contains("java.lang.IllegalStateException: exterior"));
        assertTrue(trace, trace.contains("Caused by: java.io.IOException: interior"));
    }
}
