/*
 * Runs MainAvg.main on a prepared io/avg-windows directory and checks that io/avg-windows.csv
 * holds one name,average row per .csv file.
 */
package be.ac.ua.spotpricing;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MainAvgTest {

    @Test
    public void writesOneRowPerCsvFile() throws Exception {
        // The working directory is surefire's scratch directory under target/.
        File dir = new File("io/avg-windows");
        // Clearing old inputs and old output keeps earlier runs from adding rows.
        dir.mkdirs();
        for (File child : dir.listFiles()) {
            child.delete();
        }
        new File("io/avg-windows.csv").delete();
        write("io/avg-windows/a.csv", "2010-08-23,9", "2010-08-24 00:00,2", "2010-09-01,4", "2010-10-16,9");
        write("io/avg-windows/b.csv", "2010-08-24,1", "2010-10-15 23:00,2");
        // Not a .csv file, so it must yield no row.
        write("io/avg-windows/notes.txt", "2010-08-24,5");

        MainAvg.main(new String[0]);

        List<String> rows = Files.readAllLines(Paths.get("io/avg-windows.csv"));
        // Row order is not fixed, so sort first.
        Collections.sort(rows);
        // a.csv keeps only 2 and 4, averaging 3.0; b.csv averages 1 and 2 to 1.5.
        assertEquals(Arrays.asList("a.csv,3.0", "b.csv,1.5"), rows);
    }

    private static void write(String file, String... lines) throws Exception {
        Files.write(Paths.get(file), Arrays.asList(lines));
    }
}
