/*
 * Inflates every view binding class compiled into the test classpath's databinding directory,
 * calling each one's static three-argument inflate inside a Robolectric AppCompatActivity. Each
 * failure is reduced to its innermost cause and collected, so one run reports every broken layout
 * at once. A binding class without that inflate method is skipped and not counted.
 */
package com.fendeza.ddyj;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout in an activity of the app's theme: each id it binds is there with its type. */
public class LayoutTest extends AppTest {
    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // new File(URI) accepts only file: URIs, so the bindings must sit in a directory on disk
        // for this to resolve.
        File dir = new File(getClass().getResource("/com/fendeza/ddyj/databinding").toURI());
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            // Each entry is a compiled class file: "ActivityMainBinding.class" becomes
            // "com.fendeza.ddyj.databinding.ActivityMainBinding".
            Class<?> binding = Class.forName("com.fendeza.ddyj.databinding." + file.replace(".class", ""));
            Method inflate;
            try {
                inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            // Two layouts declare a map fragment of one id: one activity holds only one of them.
            host = host.getSupportFragmentManager().getFragments().isEmpty() ? host : Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            LayoutInflater inflater = host.getLayoutInflater();
            try {
                // The FrameLayout parent lets the root's layout params resolve, and attachToRoot
                // false keeps the view out of it.
                inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks to the end of the cause chain so the report names the root failure rather
                // than the reflective or inflation wrappers.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // Requiring inflated > 0 keeps an empty or wrongly resolved directory from passing.
        assertTrue(inflated + " inflated, failed:\n" + String.join("\n", failures), failures.isEmpty() && inflated > 0);
    }
}
