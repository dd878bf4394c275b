// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served here): the annotation on a view
// model's injected constructor. No annotation processor runs in this build, so it only marks it.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
