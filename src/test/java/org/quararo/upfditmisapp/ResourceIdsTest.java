/*
 * Checks under Robolectric that every name the app's resources resolve has the same id as the int
 * field of that name in R's nested classes, and that each generated binding class can inflate its
 * layout. A binding fails when its layout lacks a view or holds it as another class.
 */
package org.quararo.upfditmisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void everyResourceThatResHoldsHasItsIdFromRJava() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        int resolved = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getDeclaredFields()) {
                // Style fields use underscores where the style names use dots: the field
                // Theme_UPFDITMISAPP is looked up as "Theme.UPFDITMISAPP".
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                int id = res.getIdentifier(name, typeName, context.getPackageName());
                // getIdentifier returns 0 for a name the resources do not hold, so such fields are
                // skipped rather than failed.
                if (id != 0) {
                    assertEquals(typeName + "/" + name, field.getInt(null), id);
                    resolved++;
                }
            }
        }
        // Keeps the test from passing with nothing compared, for example when no name resolves
        // under the package.
        assertTrue(resolved > 10);
    }

    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(
                new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_UPFDITMISAPP));
        // The path is relative to the directory the tests run in.
        String[] bindings = new java.io.File("target/classes/org/quararo/upfditmisapp/databinding").list();
        int bound = 0;
        for (String file : bindings) {
            if (file.endsWith("Binding.class")) {
                Class<?> binding = Class.forName("org.quararo.upfditmisapp.databinding." + file.replace(".class", ""));
                // bind() throws, naming the view, when the layout lacks one or holds it as another class.
                binding.getMethod("inflate", android.view.LayoutInflater.class).invoke(null, inflater);
                bound++;
            }
        }
        // Adding or removing a layout that has a binding class changes this count.
        assertEquals(29, bound);
    }
}
