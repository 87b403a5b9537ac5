import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Comparison and PrintTables, read from what their main prints. */
public class TablesTest {

    private static String[] printedBy(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString().split(System.lineSeparator(), -1);
    }

    /** Column y of a Comparison row: after the 4-character row label, 5 characters a cell. */
    private static String cell(String row, int y) {
        return row.substring(4 + 5 * (y - 1), 4 + 5 * y);
    }

    @Test
    public void comparisonPrintsGeneticAndGeneticRandomTables() {
        String[] lines = printedBy(() -> Comparison.main(new String[0]));
        assertEquals("Genetic only:", lines[0]);
        int random = -1;
        List<Integer> rows3 = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].equals("Genetic/Random:")) random = i;
            if (lines[i].startsWith("3   ")) rows3.add(i);
        }
        assertEquals(2, rows3.size());
        assertTrue(rows3.get(0) < random && random < rows3.get(1));

        String genetic = lines[rows3.get(0)];
        assertEquals(" 1.0 ", cell(genetic, 4));
        assertEquals("     ", cell(genetic, 3));

        assertEquals(" 0.5 ", cell(lines[rows3.get(1)], 4));
        assertEquals("     ", cell(lines[rows3.get(1) + 1], 3)); // row 4: x > y is blank
    }

    @Test
    public void printTablesPrintsBothBlocksOfTwentyByTwenty() {
        String[] lines = printedBy(() -> PrintTables.main(new String[0]));
        assertEquals(840, lines.length - 1);
        // Each l block holds 20 lines and a blank one; the second block starts at line 420.
        assertEquals("2.0 2.0 1.0", lines[21 + 1]);
        assertEquals("2.0 3.0 0.0", lines[21 + 2]);
        assertEquals("", lines[20]);
        assertEquals("5.0 2.0 0.25", lines[420 + 21 + 4]);
        assertEquals("1.0 2.0 0.0", lines[420 + 21]);
    }
}
