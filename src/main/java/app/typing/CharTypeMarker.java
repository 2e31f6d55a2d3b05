/*
 * Qualifier given by default to char and Character types, sitting directly under EmptyTypeMarker.
 */
package app.typing;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;
import org.checkerframework.framework.qual.UpperBoundFor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * UpperBoundFor means char values cannot be given a qualifier above this one, so EmptyTypeMarker
 * is rejected on them.
 */
@org.checkerframework.framework.qual.DefaultFor(typeKinds = TypeKind.CHAR, types = {Character.class})
@SubtypeOf(EmptyTypeMarker.class)
@UpperBoundFor(typeKinds = TypeKind.CHAR, types = {Character.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface CharTypeMarker {
}
