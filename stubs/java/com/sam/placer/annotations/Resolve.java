/*
 * Stand-in for the PlaceHolderView library (no registry serves com.sam.placer): marks the
 * method that a PlaceHolderView calls once the views are set.
 */
package com.sam.placer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Resolve {
}
