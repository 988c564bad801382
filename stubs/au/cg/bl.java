// Stand-in for the support library's OnLifecycleEvent (obfuscated name); not served under this name.
package au.cg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface bl {
    cq.au_2 value();
}
