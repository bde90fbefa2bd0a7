/*
 * Stand-in for the PlaceHolderView library (no registry serves com.sam.placer): a vertical list
 * whose items are plain objects annotated with @Layout, @View, @Position and @Resolve.
 */
package com.sam.placer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sam.placer.annotations.Layout;
import com.sam.placer.annotations.Position;
import com.sam.placer.annotations.Resolve;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PlaceHolderView extends LinearLayout {

    private final List<Object> resolvers = new ArrayList<>();

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Inflates the resolver's @Layout, sets its @View fields and @Position, calls its @Resolve
     * methods, shows the view and keeps the resolver.
     */
    public PlaceHolderView addView(Object resolver) {
        Class<?> type = resolver.getClass();
        Layout layout = type.getAnnotation(Layout.class);
        if (layout == null) {
            throw new IllegalArgumentException(type.getName() + " has no @Layout");
        }
        android.view.View view = LayoutInflater.from(getContext()).inflate(layout.value(), this, false);
        try {
            for (Field field : type.getDeclaredFields()) {
                com.sam.placer.annotations.View bind = field.getAnnotation(com.sam.placer.annotations.View.class);
                if (bind != null) {
                    field.setAccessible(true);
                    field.set(resolver, view.findViewById(bind.value()));
                } else if (field.isAnnotationPresent(Position.class)) {
                    field.setAccessible(true);
                    field.setInt(resolver, resolvers.size());
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Resolve.class)) {
                    method.setAccessible(true);
                    method.invoke(resolver);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot resolve " + type.getName(), e);
        }
        addView(view);
        resolvers.add(resolver);
        return this;
    }

    public List<Object> getAllViewResolvers() {
        return resolvers;
    }
}
