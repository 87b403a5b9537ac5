/*
 * Makes a random series of calls on a Vector and logs each call to standard error before running
 * it. The Random has seed 0, so the same call count always gives the same series. Elements are
 * Vobject values from 0 to 10, compared by value, so search and remove calls can find matches. Any
 * exception from a call is caught and printed with its selection, and the loop goes on.
 */
import java.util.Random;

public class TestDriver {

    /**
     * When false, trace prints nothing at all.
     */
    private static final boolean TRACE = true;
    /**
     * Calls still to run; the loop counts it down, so the trace prefix shows how many remain.
     */
    private int callsNumber;
    private Random random;
    private Vector vector;
    /**
     * The operation drawn in the current pass, shown in each trace prefix and in error lines.
     */
    private int selection;

    public static void main(String args[]) {
        new TestDriver(args);
    }

    private void trace(String message) {
        if (TRACE) System.err.print("Driver " + callsNumber + "-" + selection + ": " + message);
    }

    private void traceln(String message) {
        trace(message + "\n");
    }

    /**
     * Each new Vobject draws its value from the same Random, so creating one moves the call
     * sequence forward.
     */
    class Vobject {
        int x;

        Vobject() {
            x = range(0, 10);
        }

        public String toString() {
            return x + "";
        }

        public boolean equals(Object o) {
            // Compares only x, so two separately made objects with the same value count as equal.
            return o != null && o instanceof Vobject && x == ((Vobject) o).x;
        }
    }

    TestDriver(String args[]) {
        callsNumber = 1000; // Default
        random = new Random(0);
        // A single argument sets the call count, and a non-number keeps the default of 1000. More
        // than one argument is only logged.
        if (args.length == 1)
            try {
                callsNumber = Integer.parseInt(args[0]);
            } catch (NumberFormatException e) {
                traceln("Wrong number of calls " + args[0]);
            }
        else if (args.length > 1)
            traceln("Wrong number of arguments " + args.length);

        // Capacity and increment are each drawn from 10..20, before any call is made.
        int capacity = range(10, 20);
        int increment = range(10, 20);
        traceln("new Vector(" + capacity + "," + increment + ")");
        vector = new Vector(capacity, increment);

        // Test vector calls
        while (callsNumber-- > 0) {
            // Selections 0, 1, 3, 4, 8, 22 and 23 do nothing but still use up a draw. Since range
            // returns only 0..24, default is reached only if that range changes.
            selection = range(0, 24);
            try {
                switch (selection) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        traceln("trimToSize()");
                        vector.trimToSize();
                        break;
                    case 3:
                    case 4:
                        break;
                    case 5:
                        traceln("capacity() = " + vector.capacity());
                        break;
                    case 6:
                        traceln("size() = " + vector.size());
                        break;
                    case 7:
                        traceln("isEmpty() = " + vector.isEmpty());
                        break;
                    case 8:
                        break;
                    case 9: {
                        Vobject o = new Vobject();
                        traceln("contains(" + o.toString() + ") = " + vector.contains(o));
                        break;
                    }
                    case 10: {
                        Vobject o = new Vobject();
                        traceln("indexOf(" + o.toString() + ") = " + vector.indexOf(o));
                        break;
                    }
                    case 11: {
                        Vobject o = new Vobject();
                        // Indexes up to 1000 can go past the current size; any exception this
                        // raises lands in the catch below.
                        int i = range(0, 1000);
                        traceln("indexOf(" + o.toString() + "," + i + ") = " + vector.indexOf(o, i));
                        break;
                    }
                    case 12: {
                        Vobject o = new Vobject();
                        traceln("lastIndexOf(" + o.toString() + ") = " + vector.lastIndexOf(o));
                        break;
                    }
                    case 13: {
                        Vobject o = new Vobject();
                        int i = range(0, 1000);
                        // The label is printed before the call runs, so if the call throws, the
                        // error line follows a partial label.
                        trace("lastIndexOf(" + o.toString() + "," + i + ") = ");
                        traceln("" + vector.lastIndexOf(o, i));
                        break;
                    }
                    case 14: {
                        int i = range(0, 1000);
                        // As above, the label appears even when the index is out of range and the
                        // call throws.
                        trace("elementAt(" + i + ") = ");
                        traceln("" + vector.elementAt(i));
                        break;
                    }
                    case 15:
                        trace("firstElement() = ");
                        traceln("" + vector.firstElement());
                        break;
                    case 16:
                        trace("lastElement() = ");
                        traceln("" + vector.lastElement());
                        break;
                    case 17: {
                        Vobject o = new Vobject();
                        int i = range(0, 1000);
                        traceln("setElementAt(" + o.toString() + "," + i + ")");
                        vector.setElementAt(o, i);
                        break;
                    }
                    case 18: {
                        int i = range(0, 1000);
                        traceln("removeElementAt(" + i + ")");
                        vector.removeElementAt(i);
                        break;
                    }
                    case 19: {
                        Vobject o = new Vobject();
                        int i = range(0, 1000);
                        traceln("insertElementAt(" + o.toString() + "," + i + ")");
                        vector.insertElementAt(o, i);
                        break;
                    }
                    case 20: {
                        Vobject o = new Vobject();
                        traceln("addElement(" + o.toString() + ")");
                        vector.addElement(o);
                        break;
                    }
                    case 21: {
                        Vobject o = new Vobject();
                        traceln("removeElement(" + o.toString() + ")");
                        vector.removeElement(o);
                        break;
                    }
                    case 22:
                        break;
                    case 23:
                        break;
                    case 24:
                        trace("toString() = ");
                        traceln(vector.toString());
                        break;
                    default:
                        traceln("skipping " + selection);
                        break;
                }
            } catch (Exception e) {
                // Logs the selection and the exception, then goes on to the next pass.
                System.err.println(" ***" + selection + "*** " + e);
            }
        }
    }

    int range(int min, int max) {
        // For range(10,20) the span is 11, and a draw with absolute value 25 gives 25 % 11 = 3, so
        // the result is 13.
        return min + Math.abs(random.nextInt()) % (max - min + 1);
    }
}
