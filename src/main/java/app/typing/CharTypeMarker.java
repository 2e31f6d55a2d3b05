package app.typing;

import c4.f0_2;
import c4.h0_2;
import c4.k0_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@c4.e_2(typeKinds = h0_2.CHAR, types = {Character.class})
@f0_2(EmptyTypeMarker.class)
@k0_2(typeKinds = h0_2.CHAR, types = {Character.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface CharTypeMarker {
}
