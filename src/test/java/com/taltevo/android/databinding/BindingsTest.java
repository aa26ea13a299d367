/*
 * Finds every ViewBinding class in four packages by listing the compiled class files, then checks
 * how many there are. Each binding is inflated twice, once attached to a parent and once on its
 * own. Each time every public field must be non-null, and included bindings are checked in turn. A
 * second test checks that bind on a view that lacks a required child fails and names that child's
 * id.
 */
package com.taltevo.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Packages whose bindings are scanned. A new module with bindings needs its package added here
     * and the expected count raised.
     */
    private static final String[] PACKAGES = {"com.taltevo.android.databinding",
            "com.taltevo.android.vendor.module.rental.databinding",
            "com.taltevo.android.vendor.module.aclink.databinding", "com.taltevo.android.sdk.pay.databinding"};

    /**
     * The app theme is applied so that layouts which use theme attributes can inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInflatesItsLayoutAndBindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<Class<?>> bindings = new ArrayList<>();
        for (String pkg : PACKAGES) {
            // Reads target/classes relative to the working directory, so the compiled classes must
            // be there. Nested classes are loaded too, and the ViewBinding check filters them out.
            for (String name : new File("target/classes/" + pkg.replace('.', '/')).list()) {
                // Stripping .class gives the binary name, so nested classes load by their $ names.
                Class<?> c = Class.forName(pkg + "." + name.replace(".class", ""));
                if (ViewBinding.class.isAssignableFrom(c)) {
                    bindings.add(c);
                }
            }
        }
        // The first commit's 174, the aclink privacy agreement they include, the two rental comment screens', the
        // seven of the log-on, log-on by scan, personal center and start-up loading pages, the visitor alarm detail's,
        // the smart-card settings' two, the contact card editor's and image upload block's, the four of the forum post
        // and vote pages, the topic choice and the task reminder lists, and the form editor's four.
        assertEquals(197, bindings.size());
        for (Class<?> c : bindings) {
            try {
                FrameLayout parent = new FrameLayout(context);
                // With attachToParent set to true the root must become a child of parent, which
                // the next line checks.
                ViewBinding attached = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                        boolean.class).invoke(null, inflater, parent, true);
                assertSame(parent, attached.getRoot().getParent());
                assertAllBound(attached);
                // The one-argument inflate has no parent, so each layout is also checked inflated
                // without a container.
                assertAllBound((ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
            } catch (Throwable e) {
                // Wrapping the error with the class name shows which binding failed, since the
                // loop stops at the first failure.
                throw new AssertionError(c.getName(), e);
            }
        }
    }

    private static void assertAllBound(ViewBinding binding) throws IllegalAccessException {
        assertNotNull(binding.getRoot());
        // getFields returns only public fields, which for a binding are its views and included
        // bindings. A null one means the layout lacks that id.
        for (Field f : binding.getClass().getFields()) {
            Object value = f.get(binding);
            assertNotNull(f.getName(), value);
            if (value instanceof ViewBinding) {
                assertAllBound((ViewBinding) value);
            }
        }
    }

    @Test
    public void bindNamesTheMissingView() {
        try {
            // An empty LinearLayout holds none of the layout's ids, so bind fails on the first
            // required view. The message ends with that view's resource name.
            ActivityAddBlacklistBinding.bind(new LinearLayout(context));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith(":id/edit_name"));
        }
    }
}
