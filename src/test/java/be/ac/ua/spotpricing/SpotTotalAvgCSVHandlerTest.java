/*
 * Tests that SpotTotalAvgCSVHandler averages the price column of a parsed CSV over a date window,
 * and that a missing file parses to no contents with a NaN average.
 */
package be.ac.ua.spotpricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpotTotalAvgCSVHandlerTest {

    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    @Test
    public void countsFromStartDateUpToEndDate() throws Exception {
        File file = fFolder.newFile("prices.csv");
        // Only 2 and 4 count, giving 3.0: the 2010-08-23 row is before the start, the 2010-10-16
        // row is at the end date, and the final 2010-08-24 row comes after that end row.
        Files.write(file.toPath(), Arrays.asList(
                "2010-08-23 23:00,100",
                "2010-08-24 13:00,2",
                "2010-09-01,4",
                "2010-10-16 00:00,100",
                "2010-08-24,100"));
        SpotTotalAvgCSVHandler handler = new SpotTotalAvgCSVHandler(file.getPath());
        handler.parse();

        assertEquals(3.0, handler.takeAvg("2010-08-24", "2010-10-16"), 0.0);
    }

    @Test
    public void missingFileGivesEmptyContentsAndNaN() {
        SpotTotalAvgCSVHandler handler = new SpotTotalAvgCSVHandler(fFolder.getRoot() + "/missing.csv");
        handler.parse();

        assertTrue(handler.fContents.isEmpty());
        assertTrue(Double.isNaN(handler.takeAvg("2010-08-24", "2010-10-16")));
    }
}
