package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Type qualifier for values that must not be null.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
public @interface NonNullCheck {

    class NullnessChecker implements QualifierValidator<NonNullCheck> {

        @Override
        public When check(NonNullCheck annotation, Object instance) {

            // Null maps to NEVER and every other value maps to ALWAYS. The annotation argument is
            // not consulted.
            if (instance == null) {
                return When.NEVER;
            }

            return When.ALWAYS;
        }
    }

    When when() default When.ALWAYS;
}
