/*
 * Stand-in for the PlaceHolderView library (no registry serves com.sam.placer): marks the
 * layout that a PlaceHolderView inflates for the class.
 */
package com.sam.placer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    int value();
}
