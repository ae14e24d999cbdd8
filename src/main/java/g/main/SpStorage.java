/*
 * Reads and writes string values in one private SharedPreferences file, which is opened by name on
 * every call.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's one private SharedPreferences file.
 */
public class SpStorage {

    private static final String FILE_NAME = "gsdk_sp_storage";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String a(String key, Context context, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static void c(String key, String value, Context context) {
        // apply() makes the value readable at once and writes it to disk later.
        sp(context).edit().putString(key, value).apply();
    }
}
