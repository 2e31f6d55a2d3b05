package app.annotation;

import c4.f0_2;
import c4.g0_2;
import c4.h;
import c4.i0_2;
import c4.q_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@f0_2({})
@g0_2({i0_2.EXPLICIT_LOWER_BOUND, i0_2.EXPLICIT_UPPER_BOUND})
@h
@q_2
@Documented
@Retention(RetentionPolicy.RUNTIME)
// Аннотацию можно применить к использованию типа или к параметру типа.
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ExplicitBoundsMarker {
}
