/*
 * Annotation on classes or methods that declares route paths plus named parameter lists grouped by
 * the type they are read as. Every element except value defaults to an empty array, so a bare
 * @Route("path") is valid.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由声明：value 为路由路径（"?" 后的查询部分不参与匹配），其余为参数类型声明。
 * 运行时保留，由 Routers 反射读取。
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String[] value();

    String[] params() default {};

    String[] options() default {};

    String[] stringParams() default {};

    String[] booleanParams() default {};

    String[] intParams() default {};
}
