/*
 * Stand-in for Kotlin reflection's types.Variance, with only the named constants.
 */
package kotlin.reflect.jvm.internal.impl.types;

public enum Variance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
