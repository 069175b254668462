/*
 * Splits on '-' and parses each trimmed part, so "1-02-3" gives [1, 2, 3]; a non-numeric or empty
 * part throws NumberFormatException.
 */
package datepicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的作用  把"年-月-日"（月日可不补零）解析成[年, 月, 日]
 */
public class DateParser {

    public static List<Integer> parseDate(String date) {
        List<Integer> list = new ArrayList<>();
        for (String part : date.split("-")) {
            list.add(Integer.parseInt(part.trim()));
        }
        return list;
    }
}
