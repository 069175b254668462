/*
 * Reads a compiled XML resource into a list of Selection objects, one per item element. Each entry
 * takes the element's name attribute as its name and its text as its value. Parsing walks the
 * pull-parser events until END_DOCUMENT, and the finally block closes the parser on both success
 * and failure.
 */
package app.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.fendeza.ddyj.model.Selection;

import java.util.ArrayList;
import java.util.List;

public class SelectionXmlParser {


    public static List<Selection> parseSelections(Context context, int xmlresId) {
        // Stays null until START_DOCUMENT creates the list. A resource with no item elements
        // yields an empty list.
        List<Selection> selections = null;
        XmlResourceParser xmlParser = context.getResources().getXml(
                xmlresId);
        Selection selection = null;
        try {
            int event = xmlParser.getEventType();
            while (event != XmlResourceParser.END_DOCUMENT) {
                switch (event) {
                    case XmlResourceParser.START_DOCUMENT:
                        selections = new ArrayList<Selection>();
                        break;
                    case XmlResourceParser.START_TAG:
                        // Tag names match case-insensitively, so "Item" also counts. Other tags
                        // are skipped while their children are still visited.
                        if (xmlParser.getName().equalsIgnoreCase("item")) {
                            selection = new Selection();
                            // A missing name attribute leaves the name null.
                            selection.setName(xmlParser.getAttributeValue(
                                    null, "name"));
                            // nextText reads the element text and moves to its end tag, so <item
                            // name="a">1</item> gives name "a" and value "1". Nested elements
                            // inside an item make it throw, which ends parsing.
                            selection.setValue(xmlParser.nextText());
                            selections.add(selection);
                        }
                        break;
                    case XmlResourceParser.END_TAG:
                        break;
                    case XmlResourceParser.TEXT:
                        break;
                    default:
                        break;
                }
                event = xmlParser.next();
            }

        } catch (Exception e) {
            // Any parse or I/O failure discards the items read so far and returns null instead of
            // a partial list.
            e.printStackTrace();
            return null;
        } finally {
            xmlParser.close();
        }
        return selections;
    }
}
