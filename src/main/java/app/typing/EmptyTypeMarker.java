package app.typing;

import c4.f0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@f0_2({})
@c4.h
@Documented
@Retention(RetentionPolicy.RUNTIME)
// Аннотацию можно применить к использованию типа или к параметру типа.
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface EmptyTypeMarker {
}
