/*
 * Stand-in for the PlaceHolderView library (no registry serves com.sam.placer): marks the id of
 * the view that a PlaceHolderView puts into the field.
 */
package com.sam.placer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface View {
    int value();
}
