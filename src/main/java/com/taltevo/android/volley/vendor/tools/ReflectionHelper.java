package com.taltevo.android.volley.vendor.tools;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectionHelper {

    /**
     * The declared fields of the class and of all its superclasses, the superclasses' fields first; compiler-made fields are left out.
     */
    public static Field[] getFlattenFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // A null class gives an empty array; Object's fields are never included.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (!field.isSynthetic()) {
                    own.add(field);
                }
            }
            // Inserting at 0 puts each superclass's fields ahead of its subclass's: for B extends
            // A, A's fields come before B's.
            fields.addAll(0, own);
        }
        return fields.toArray(new Field[0]);
    }
}
