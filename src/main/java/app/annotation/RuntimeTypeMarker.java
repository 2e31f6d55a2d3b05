/*
 * Declares the polymorphic qualifier for the hierarchy whose top is ExplicitBoundsMarker.
 */
package app.annotation;

import org.checkerframework.framework.qual.PolymorphicQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Within a method, every use of this qualifier resolves to one concrete qualifier from that
 * hierarchy at each call site.
 */
@PolymorphicQualifier(ExplicitBoundsMarker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
// Аннотацию можно применить к использованию типа или к параметру типа.
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface RuntimeTypeMarker {
}
