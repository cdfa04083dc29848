/*
 * Static null checks that throw NullPointerException naming the parameter or expression. Each
 * check is exposed under two names, with one delegating to the other. A fail method reports a
 * lateinit property that was read before it was initialized.
 */
package runtime.jvm.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        checkParameterNotNull(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkValueNotNull(value, expression);
    }

    /**
     * Always throws IllegalStateException naming the property and never returns normally.
     */
    public static void fail(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
