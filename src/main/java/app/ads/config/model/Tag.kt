/*
 * The first annotation AnnotatedFieldNamer checks for a field's JSON name.
 */
package app.ads.config.model

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Tag(val value: String)
