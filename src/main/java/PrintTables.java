/**
 * Writes two 20×20 grids as lines of three numbers, with a blank line after each group of 20. The
 * first puts 1.0 where l equals h. The second prints h, l and 1/(h−l+1) when l ≤ h, so l=3, h=6
 * gives 0.25.
 */
public class PrintTables {

    public static void main(String args[]) {
        double h, l;
        for (l = 1; l <= 20; l++) {
            for (h = 1; h <= 20; h++)
                if (l == h)
                    System.out.println(l + " " + h + " " + 1.0);
                else
                    System.out.println(l + " " + h + " " + 0.0);
            System.out.println("");
        }
        for (l = 1; l <= 20; l++) {
            for (h = 1; h <= 20; h++)
                if (l <= h)
                    System.out.println(h + " " + l + " " + 1.0 / (h - l + 1.0));
                else
                    System.out.println(h + " " + l + " " + 0.0);
            System.out.println("");
        }
    }

}
