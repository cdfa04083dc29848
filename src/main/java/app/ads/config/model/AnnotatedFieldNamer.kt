/*
 * Gson naming strategy: a field's JSON name is its Tag value, else Tagged, else FieldKey, else the
 * Java field name unchanged.
 */
package app.ads.config.model

import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AnnotatedFieldNamer : FieldNamingStrategy {
    override fun translateName(f: Field): String {
        f.getAnnotation(Tag::class.java)?.let { return it.value }
        f.getAnnotation(Tagged::class.java)?.let { return it.value }
        f.getAnnotation(FieldKey::class.java)?.let { return it.value }
        return FieldNamingPolicy.IDENTITY.translateName(f)
    }
}
