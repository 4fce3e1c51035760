/*
 * Computes, for each .csv file in io/avg-windows/, the mean price over a fixed date window. It
 * writes one row per file (file name, mean) to io/avg-windows.csv. Each file gets a fresh handler,
 * called in order: construct, parse, then takeAvg.
 */
package be.ac.ua.spotpricing;

import com.csvreader.CsvWriter;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

public class MainAvg {

    public static void main(String[] args) {
        // The dates are matched as exact strings against the date part of each record; the window
        // includes the start date and excludes the end date.
        String startDate = "2010-08-24";
        String endDate = "2010-10-16";
        
        String directory = "io/avg-windows/";
        CsvWriter csvWriter = new CsvWriter("io/avg-windows.csv");
        
        File dir = new File(directory); 
        FilenameFilter filter = new FilenameFilter() { 
          public boolean accept(File dir, String name) { 
             return name.endsWith(".csv"); 
          } 
        };
        
        // list returns null when the directory is missing or unreadable, in which case no rows are
        // written.
        String[] children = dir.list(filter);
        if (children != null) {
            for (int i=0; i<children.length; i++) {
                String filename = children[i];
                System.out.println("Calculating average spot price for " + filename + " [begin]");
                
                SpotTotalAvgCSVHandler handler = new SpotTotalAvgCSVHandler(directory + filename);
                handler.parse();
                
                double value = handler.takeAvg(startDate, endDate);
                System.out.println("Value = " + value);
                
                String[] arr = {filename, String.valueOf(value)};
                
                try {
                    csvWriter.writeRecord(arr);
                    // Flushing after each row keeps earlier results on disk even if a later file
                    // stops the run.
                    csvWriter.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                
                System.out.println("Calculating average spot price for " + filename + " [end]");
            }
        }
        
        csvWriter.close();
    }

}
