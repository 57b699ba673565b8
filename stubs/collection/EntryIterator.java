// Stand-in for AndroidX's SafeIterableMap iterator: walks a copy of the entries.
package collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator<Map.Entry> {
    final Iterator<Map.Entry> entries;

    public EntryIterator(Map map) {
        this.entries = new ArrayList<Map.Entry>(map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
