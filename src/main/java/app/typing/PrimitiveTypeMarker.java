package app.typing;

import c4.b0_2;
import c4.f0_2;
import c4.s_2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@b0_2({s_2.INT, s_2.LONG, s_2.CHAR})
@f0_2({CharTypeMarker.class, NumericTypeMarker.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) // Аннотацию можно применить к использованию типа или к параметру типа.
public @interface PrimitiveTypeMarker {
}
