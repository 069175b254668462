/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. init must run first:
 * it opens the file and creates the single Editor that every write reuses, and until then every
 * getter and writer throws a NullPointerException. The single-value writers and remove use apply,
 * which writes asynchronously. edit lets a caller batch several changes and commits them
 * synchronously.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

public class PrefsHelper {

    private static PrefsHelper instance = null;
    private SharedPreferences preferences;
    /**
     * One editor is shared by all writes, so changes staged by one caller are written by whichever
     * apply or commit runs next.
     */
    private SharedPreferences.Editor editor;

    public static PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper();
                }
            }
        }
        return instance;
    }

    private PrefsHelper() {

    }



    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void edit(@NonNull Consumer<SharedPreferences.Editor> consumer) {
        consumer.accept(editor);
        // commit writes synchronously, so reads made right after edit returns already see the
        // whole batch.
        editor.commit();
    }


    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }


    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();


    }


    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The default is a primitive, so the boxed result is never null and unboxing it is fine.
     */
    public Boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @SuppressLint("CommitPrefEdits")
    public void init(Context context) {
        preferences = context.getSharedPreferences("TAG", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }
}
