/*
 * Finds every generated Binding class in the two databinding packages by listing their class
 * directories. It calls each class's static inflate into a detached FrameLayout under an AppTheme
 * activity and collects failures instead of stopping at the first. The test passes only when no
 * binding fails and exactly 91 were found, so adding or removing a layout changes the expected
 * count.
 */
package com.test.momibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every generated Binding finds each of its views, with the type it casts to, in its layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating so that attributes the layouts take from it resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.test.momibox.databinding", "com.jaydenxiao.common.databinding"}) {
            // Turning the resource URL into a File works only when the classes sit in a directory
            // on disk, not inside a jar.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String name : dir.list()) {
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                count++;
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                try {
                    // Passing false keeps the view out of the container, which only supplies
                    // layout params.
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), false);
                    assertTrue(binding.getRoot() != null);
                } catch (Exception e) {
                    // Reflection wraps errors thrown inside inflate in an
                    // InvocationTargetException; its cause holds the real error, such as a
                    // ClassCastException for a view of the wrong type.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        // The message joins all failures, so a single run lists every broken layout.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertEquals(91, count);
    }
}
