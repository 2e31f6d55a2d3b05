/*
 * Marks the top of a qualifier hierarchy that is applied only as the default and is never written
 * in source.
 */
package app.meta;

import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The empty Target forbids writing it anywhere.
 */
@SubtypeOf({})
@org.checkerframework.framework.qual.DefaultQualifierInHierarchy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({}) // Аннотация не может быть применена напрямую
public @interface EmptyTargetMarker {
}
