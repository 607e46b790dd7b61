/*
 * Runtime-retained type qualifier whose when() defaults to ALWAYS; its nested NullnessChecker lets
 * analysis tools classify a constant value, answering NEVER for null and ALWAYS for anything else.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;
import javax.annotation.meta.When;

/**
 * Type qualifier for values that must not be null.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
public @interface NonNullCheck {

    class NullnessChecker implements TypeQualifierValidator<NonNullCheck> {

        @Override
        public When forConstantValue(NonNullCheck annotation, Object instance) {

            if (instance == null) {
                return When.NEVER;
            }

            return When.ALWAYS;
        }
    }

    When when() default When.ALWAYS;
}
