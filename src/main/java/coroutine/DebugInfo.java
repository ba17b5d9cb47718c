package coroutine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** kotlin.coroutines.jvm.internal.DebugMetadata under the name the toast coroutines use. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DebugInfo {
    String c() default "";
    String f() default "";
    int[] l() default {};
    String m() default "";
}
