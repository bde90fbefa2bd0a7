/*
 * Stand-in for the PlaceHolderView library (no registry serves com.sam.placer): marks the int
 * field that a PlaceHolderView sets to the item's position.
 */
package com.sam.placer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Position {
}
