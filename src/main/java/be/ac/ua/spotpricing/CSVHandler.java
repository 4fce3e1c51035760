/*
 * Reads a CSV file into memory as a list of rows, where each row is a list of column strings. The
 * constructor opens the reader, and parse fills fContents, which subclasses then read.
 */
package be.ac.ua.spotpricing;

import com.csvreader.CsvReader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CSVHandler {

    private CsvReader fReader;
    protected List<List<String>> fContents;

    public CSVHandler(String inputFile) {
        fContents = new ArrayList<List<String>>();

        try {
            // If the file is missing, the stack trace is printed and fReader stays null, so parse
            // later leaves fContents empty.
            fReader = new CsvReader(inputFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void parse() {
        try {
            if (fReader != null) {
                fContents = new ArrayList<List<String>>();
                while(fReader.readRecord()) {
                    // The column count is taken per record, so rows of different widths each keep
                    // their own length.
                    int cols = fReader.getColumnCount();
                    List<String> content = new ArrayList<String>();
                    for (int i = 0; i < cols; i++) {
                        content.add(fReader.get(i));
                    }
                    fContents.add(content);
                }
                fReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
