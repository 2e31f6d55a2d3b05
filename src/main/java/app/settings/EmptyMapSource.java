/*
 * Implements StringMapSource by returning a new empty map, whatever path is given.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;

public class EmptyMapSource implements StringMapSource {
    @Override
    public Map<String, String> getMap(String path) {
        return new HashMap<>(); // Возвращаем пустую HashMap
    }
}
