/*
 * Contract for a refreshable, closable collection that is exposed both as a raw list and as a raw
 * map.
 */
package app.contract;

import java.util.List;
import java.util.Map;

public interface DataSource {

    void refresh();

    void clear();

    int size();

    Map getLookup();

    void close();

    List getItems();

   final class Holder {
   public  String label;
    }
}
