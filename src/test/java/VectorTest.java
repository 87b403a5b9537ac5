/*
 * Exercises Vector through its public methods: shifting on insert and remove, capacity growth and
 * trimming, first-match removal, forward and backward searches from a start index, the CONSISTENCY
 * exceptions on bad indices, and enumeration order. The helper builds each vector by appending, so
 * every test also relies on addElement.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import org.junit.Test;

public class VectorTest {

    /**
     * Appends in argument order, so index i holds objects[i]; capacity and increment go straight
     * to the Vector constructor.
     */
    private static Vector of(int capacity, int increment, Object... objects) {
        Vector vector = new Vector(capacity, increment);
        for (Object o : objects) vector.addElement(o);
        return vector;
    }

    @Test
    public void insertAndRemoveShiftTheEntriesAbove() {
        Vector vector = of(10, 0, "a", "b", "c");
        vector.insertElementAt("x", 1);
        assertEquals("[a, x, b, c]", vector.toString());
        vector.insertElementAt("z", 4); // at size: appends
        assertEquals("[a, x, b, c, z]", vector.toString());
        vector.removeElementAt(0);
        assertEquals("[x, b, c, z]", vector.toString());
        assertEquals(4, vector.size());
        assertEquals("x", vector.firstElement());
        assertEquals("b", vector.elementAt(1));
        assertEquals("z", vector.lastElement());
        vector.setElementAt("y", 1);
        assertEquals("[x, y, c, z]", vector.toString());
    }

    @Test
    public void capacityGrowsByIncrementOrDoubles() {
        // The third append outgrows capacity 2: increment 3 gives 2 + 3 = 5, while increment 0
        // doubles 2 to 4.
        Vector stepped = of(2, 3, "a", "b", "c");
        assertEquals(5, stepped.capacity());
        Vector doubled = of(2, 0, "a", "b", "c");
        assertEquals(4, doubled.capacity());
        // Trimming brings capacity down to the size, 3, and leaves the entries in place.
        doubled.trimToSize();
        assertEquals(3, doubled.capacity());
        assertEquals("[a, b, c]", doubled.toString());
    }

    @Test
    public void removeElementDropsOnlyTheFirstMatch() {
        // Vector.removeElement takes its result from absVector.removeElement and its new contents
        // from removeElementSide, so both must agree on the first match.
        Vector vector = of(10, 0, "a", "b", "a");
        assertTrue(vector.removeElement("a"));
        assertEquals("[b, a]", vector.toString());
        // A missing object returns false and leaves the contents unchanged.
        assertFalse(vector.removeElement("q"));
        assertEquals("[b, a]", vector.toString());
        assertTrue(vector.removeElement("a"));
        assertTrue(vector.removeElement("b"));
        assertTrue(vector.isEmpty());
    }

    @Test
    public void searchesFromAStartIndex() {
        Vector vector = of(10, 0, "a", "b", "a", "b");
        assertTrue(vector.contains("b"));
        assertFalse(vector.contains("q"));
        assertEquals(1, vector.indexOf("b"));
        // The forward search includes its start index: from 2 the next "b" is at 3.
        assertEquals(3, vector.indexOf("b", 2));
        assertEquals(-1, vector.indexOf("a", 3));
        assertEquals(2, vector.lastIndexOf("a"));
        // The backward search also includes its start: from 2 it finds "b" at 1, from 0 none.
        assertEquals(1, vector.lastIndexOf("b", 2));
        assertEquals(-1, vector.lastIndexOf("b", 0));
    }

    @Test
    public void indexOutOfRangeThrows() {
        // One entry in capacity 2 leaves a slot that reads as null, while index 2 reaches capacity
        // and throws.
        Vector vector = of(2, 1, "a");
        assertNull(vector.elementAt(1)); // below capacity, no entry
        assertEquals("absVector elementAt CONSISTENCY",
                assertThrows(RuntimeException.class, () -> vector.elementAt(2)).getMessage());
        assertEquals("absVector setElementAt CONSISTENCY",
                assertThrows(RuntimeException.class, () -> vector.setElementAt("b", -1)).getMessage());
        // Index 2 is past the size of 1, the highest allowed insertion point.
        assertEquals("absVector insertElementAt CONSISTENCY",
                assertThrows(RuntimeException.class, () -> vector.insertElementAt("b", 2)).getMessage());
        assertEquals("absVector removeElementAt CONSISTENCY",
                assertThrows(RuntimeException.class, () -> vector.removeElementAt(2)).getMessage());
        assertEquals("absVector firstElement CONSISTENCY",
                assertThrows(RuntimeException.class, () -> new Vector(0, 1).firstElement()).getMessage());
        // None of the failed calls changed the vector.
        assertEquals("[a]", vector.toString());
    }

    @Test
    public void elementsWalksTheEntriesInIndexOrder() {
        // The driver is built only to create Vobject instances; each prints as its x field, as the
        // walked string shows.
        TestDriver driver = new TestDriver(new String[] {"0"});
        Vector vector = new Vector(2, 0);
        for (int x : new int[] {7, 3, 9}) {
            TestDriver.Vobject o = driver.new Vobject();
            o.x = x;
            // Inserting at index 0 reverses the order to 9, 3, 7, and the third insert makes
            // capacity 2 with increment 0 double.
            vector.insertElementAt(o, 0);
        }
        // elements() first copies the size and entries into Vector's elementCount and elementData.
        Enumeration elements = vector.elements();
        StringBuilder walked = new StringBuilder();
        while (elements.hasMoreElements()) walked.append(elements.nextElement()).append(' ');
        assertEquals("9 3 7 ", walked.toString());
        // Once the walk is done, nextElement throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, elements::nextElement);
    }
}
