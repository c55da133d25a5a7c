/*
 * Stores values in a private SharedPreferences file as text of the form className|json, so get can
 * rebuild the original class with Gson without the caller naming a type. The class-keyed overloads
 * use the value's class name as the key, holding at most one stored instance per type. Every
 * access fetches the preferences through AppUtils, so AppUtils.init must have run first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalvorix.wireless.tools.utils.AppUtils;

/**
 * 持久化缓存（SharedPreferences + Gson）：按键存值，或按值的类存对象
 */
public class CacheManager {
    private static final String NAME = "cache";
    private static final char SEPARATOR = '|';
    private static CacheManager instance;
    private final Gson gson = new Gson();

    /**
     * Created lazily under the class lock so concurrent first calls share one instance.
     */
    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppUtils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** 值连同其类名一起保存，读取时还原为原来的类型 */
    public void put(String key, Object value) {
        if (value == null) {
            // A null value deletes the key, so get then returns def.
            prefs().edit().remove(key).apply();
            return;
        }
        // apply writes to disk asynchronously; reads in this process see the new value at once.
        prefs().edit().putString(key, value.getClass().getName() + SEPARATOR + gson.toJson(value)).apply();
    }

    public Object get(String key, Object def) {
        String stored = prefs().getString(key, null);
        if (stored == null) {
            return def;
        }
        // Class names contain no '|', so the first separator ends the name while the JSON after it
        // may contain more.
        int split = stored.indexOf(SEPARATOR);
        try {
            // Gson parses into the raw stored class, so generic element types are lost; a stored
            // ArrayList of objects comes back holding Gson's default map types.
            return gson.fromJson(stored.substring(split + 1), Class.forName(stored.substring(0, split)));
        } catch (ClassNotFoundException e) {
            return def;
        }
    }

    public void put(Object value) {
        put(value.getClass().getName(), value);
    }

    public <T> T get(Class<T> type) {
        // cast passes null through when nothing is stored and throws ClassCastException if the key
        // holds another type.
        return type.cast(get(type.getName(), null));
    }

    public void remove(Class<?> type) {
        prefs().edit().remove(type.getName()).apply();
    }
}
