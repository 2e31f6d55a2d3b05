package app.meta;

import c4.f0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@f0_2({})
@c4.h
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({}) // Аннотация не может быть применена напрямую
public @interface EmptyTargetMarker {
}
