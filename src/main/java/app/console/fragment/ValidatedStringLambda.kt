/*
 * Identity function over strings: for example, "a" returns "a" unchanged.
 */
package app.console.fragment

object ValidatedStringLambda : (String) -> String {
    override fun invoke(input: String): String = input
}
