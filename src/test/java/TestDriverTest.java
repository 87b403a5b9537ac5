/*
 * Runs TestDriver.main with System.err captured and checks the trace it writes: the default run's
 * first line, one toString result and one caught exception, a run with a given call count, and how
 * a non-numeric count or an extra argument is reported.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TestDriverTest {

    /**
     * Puts System.err back in the finally block, so a main that throws still leaves later tests
     * writing to the real stream; the captured text is split on "\n".
     */
    private static List<String> trace(String... args) {
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer));
        try {
            TestDriver.main(args);
        } finally {
            System.setErr(err);
        }
        return Arrays.asList(buffer.toString().split("\n"));
    }

    @Test
    public void defaultRunFillsAndChangesTheVector() {
        List<String> lines = trace();
        assertEquals("Driver 1000-0: new Vector(14,13)", lines.get(0));
        assertTrue(lines.stream().anyMatch(line -> line.contains(": toString() = ")
                && line.endsWith("[8, 7, 4, 10, 2, 0, 10, 10, 5, 0, 5, 2, 10, 3, 9, 10, 4]")));
        assertTrue(lines.contains(" ***18*** java.lang.RuntimeException: absVector removeElementAt CONSISTENCY"));
    }

    @Test
    public void argumentsSetTheCallCountOrAreReported() {
        assertEquals(Arrays.asList("Driver 3-0: new Vector(14,13)", "Driver 1-2: trimToSize()",
                "Driver 0-16: lastElement() = Driver 0-16: null"), trace("3"));

        List<String> wrong = trace("abc");
        assertEquals("Driver 1000-0: Wrong number of calls abc", wrong.get(0));
        // After the report line, a bad count yields the very trace of a run with no arguments, so
        // it falls back to the default run and its output repeats exactly.
        assertEquals(trace(), wrong.subList(1, wrong.size()));

        assertEquals("Driver 1000-0: Wrong number of arguments 2", trace("1", "2").get(0));
    }
}
