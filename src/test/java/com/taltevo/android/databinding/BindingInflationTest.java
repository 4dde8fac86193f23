package com.taltevo.android.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every view binding of the build inflates its layout: each view class that a layout names exists and takes its attributes. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {
    /** Bindings that nothing uses, whose layout declares the map view class of the screen the app opens instead. */
    private static final List<String> UNUSED_OTHER_MAP_VIEW = Arrays.asList(
            "ActivityCommunityMapBinding", "FragmentUploadLocateInfoBinding");

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts resolve theme attributes, so inflation uses a context themed with AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Four parents above com/taltevo/android/R.class give the classes root. For example,
        // .../classes/com/taltevo/android/R.class climbs through android, taltevo and com to
        // .../classes.
        Path root = Paths.get(R.class.getClassLoader().getResource("com/taltevo/android/R.class").toURI()).getParent().getParent().getParent().getParent();
        List<Path> bindings;
        try (Stream<Path> files = Files.walk(root)) {
            // Only classes ending in Binding.class and sitting directly in a package named
            // databinding are taken.
            bindings = files.filter(f -> f.getFileName().toString().endsWith("Binding.class")
                    && f.getParent().getFileName().toString().equals("databinding")).collect(Collectors.toList());
        }
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Path file : bindings) {
            // Turns a path under the root into a class name. For example,
            // com/taltevo/android/databinding/FooBinding.class becomes
            // com.taltevo.android.databinding.FooBinding.
            String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
            Class<?> binding = Class.forName(name);
            // Skips databinding classes that are not view bindings, and the two listed unused
            // bindings.
            if (!ViewBinding.class.isAssignableFrom(binding) || UNUSED_OTHER_MAP_VIEW.contains(binding.getSimpleName())) {
                continue;
            }
            try {
                try {
                    // View bindings whose layout root is a merge have no one-argument inflate.
                    // They only take a parent, hence the FrameLayout fallback.
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(context));
                }
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Unwraps to the innermost cause, which names the failing view class or attribute
                // instead of the reflective wrapper.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // inflated > 0 keeps the test from passing when no binding was found at all.
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty() && inflated > 0);
    }
}
