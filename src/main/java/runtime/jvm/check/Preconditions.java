/*
 * Static null checks that throw NullPointerException naming the parameter or expression, plus a
 * string concatenation helper. The private constructor blocks instances.
 */
package runtime.jvm.check;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static String concat(String first, Object second) {
        // Uses Java string conversion, so a null second argument adds the text null.
        return first + second;
    }
}
