/**
 * Prints two 20×20 tables to standard output for the side pairs (x, y) 1..20, each paired with a
 * fixed side of 5. The first marks with 1.0 each pair that forms a right triangle with 5. The
 * second, for each range x..y, gives the share of all pairs in that range that do. sortThree
 * writes the sorted sides into shared static fields, and its callers test them right after;
 * printDouble keeps each cell five characters wide.
 */
public class Comparison {

    /**
     * Written only by sortThree and read right after each call, so a test must follow its
     * sortThree before any other call overwrites them.
     */
    private static int sideA, sideB, sideC; // Sides of triangle sorted

    public static void main(String args[]) {
        int x, y;
        System.out.println("Genetic only:\n");
        System.out.print("x/y");
        for (x = 1; x <= 20; x++)
            System.out.print(("   " + x + "   ").substring(0, 5));
        System.out.println("");
        for (x = 1; x <= 20; x++) {
            // Row labels are cut to four characters; the leading space printDouble adds makes up
            // the fifth.
            System.out.print((x + "    ").substring(0, 4));
            for (y = 1; y <= 20; y++)
                showGenetic(x, y);
            System.out.println("");
        }
        System.out.println("\nGenetic/Random:\n");
        System.out.print("l/h");
        for (x = 1; x <= 20; x++)
            System.out.print(("   " + x + "   ").substring(0, 5));
        System.out.println("");
        for (x = 1; x <= 20; x++) {
            System.out.print((x + "    ").substring(0, 4));
            for (y = 1; y <= 20; y++)
                showGeneticRandom(x, y);
            System.out.println("");
        }
    }

    private static void printDouble(double d) {
        // Padding then cutting to four characters gives 0.5 as "0.5 " and 0.3333 as "0.33".
        String s = (Double.toString(d) + "     ").substring(0, 4);
        // Zero, and any value such as 0.001 that cuts to "0.00", prints as a blank cell.
        if (d != 0.0 && !s.equals("0.00")) System.out.print(" " + s);
        else System.out.print("     ");
    }

    private static void showGenetic(int x, int y) {
        // For x=3, y=4 the sides sort to 3,4,5 and 9+16 equals 25, so the cell shows 1.0.
        sortThree(x, y, 5);
        if (sideA * sideA + sideB * sideB == sideC * sideC)
            printDouble(1);
        else
            printDouble(0);
    }

    /**
     * Gives the share of pairs (l,h) in [x,y]×[x,y] that form a right triangle with 5.
     * For x=3, y=4, the hits are (3,4) and (4,3), so 2/4 = 0.5. Cells with x > y are blank.
     */
    private static void showGeneticRandom(int x, int y) {
        int l, h, t, r;
        // Cells with x greater than y have an empty range and print blank.
        if (x <= y) {
            t = r = 0;
            for (l = x; l <= y; l++)
                for (h = x; h <= y; h++) {
                    t++;
                    sortThree(l, h, 5);
                    if (sideA * sideA + sideB * sideB == sideC * sideC)
                        r++;
                }
            printDouble((double) r / (double) t);
        } else
            printDouble(0);
    }

    /**
     * Puts x and y in order as a and b, then places z below, between or above them; for (13,12,5)
     * this gives a=12, b=13, and z < a, so the sides are 5, 12, 13.
     */
    private static void sortThree(int x, int y, int z) {
        int a, b;
        if (x < y) {
            a = x;
            b = y;
        } else {
            a = y;
            b = x;
        }
        if (z < a) {
            sideA = z;
            sideB = a;
            sideC = b;
        } else if (z < b) {
            sideA = a;
            sideB = z;
            sideC = b;
        } else {
            sideA = a;
            sideB = b;
            sideC = z;
        }
    }

}
