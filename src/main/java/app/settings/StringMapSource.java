package app.settings;

import java.util.Map;

/**
 * A source of string settings: the key-value map stored under a path.
 */
public interface StringMapSource {
    Map<String, String> getMap(String path);
}
