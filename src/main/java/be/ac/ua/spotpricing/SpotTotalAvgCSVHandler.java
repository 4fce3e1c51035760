/*
 * Averages the price column of parsed rows whose date falls in a window, reusing CSVHandler's
 * parsing; parse must run first or the list is empty.
 */
package be.ac.ua.spotpricing;

import java.util.List;

public class SpotTotalAvgCSVHandler extends CSVHandler {

    public SpotTotalAvgCSVHandler(String inputFile) {
        super(inputFile);
    }
    
    /**
     * Column 0 holds a date, optionally followed by a space and more text; column 1 holds a
     * decimal price. Example: dates 08-23, 08-24, 08-25, 10-16 with prices 1, 2, 4, 8 average
     * (2+4)/2 = 3.
     */
    public double takeAvg(String startDate, String endDate) {
        double sum = 0;
        int count = 0;
        
        boolean started = false;
        boolean ended = false;
        
        for (int i=0; i<fContents.size(); i++) {
            List<String> record = fContents.get(i);
            
            String dateStr = record.get(0);
            String priceStr = record.get(1);
            
            double price = Double.parseDouble(priceStr);
            
            String[] splitted = dateStr.split(" ");
            
            String date = splitted[0];
            
            // Records from the first start-date row up to (excluding) the first end-date row are averaged
            if (date.equals(startDate)) {
                started = true;
            } else if (date.equals(endDate)) {
                ended = true;
            }
            
            // Once ended is set, a later start-date row cannot restart summing.
            if (started && !ended) {
                sum += price;
                count++;
            }
        }
        
        // With no rows in the window, count is 0 and the double division yields NaN.
        return sum / count;
    }

}
