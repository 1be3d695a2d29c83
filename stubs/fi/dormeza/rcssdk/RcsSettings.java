package fi.dormeza.rcssdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the RCS SDK's settings object, which cannot be had here: it keeps each key's value.
 * setValue returns 1 when the value changed, 0 when the key already held it, -1 for a refused
 * (null) value.
 */
public class RcsSettings {
    private final Map<Integer, Object> mValues = new HashMap<>();

    public int setValue(int key, String value) {
        if (value == null) return -1;
        return value.equals(mValues.put(key, value)) ? 0 : 1;
    }

    public int setValue(int key, int value) {
        return Integer.valueOf(value).equals(mValues.put(key, value)) ? 0 : 1;
    }
}
