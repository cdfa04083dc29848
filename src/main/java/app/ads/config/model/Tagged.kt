/*
 * JSON name for a field, used by AnnotatedFieldNamer unless Tag is present.
 */
package app.ads.config.model

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Tagged(val value: String)
