/*
 * Passes a builder requirement to Dagger's check, which throws when the value is null.
 */
package app.di.internal

import dagger.internal.Preconditions

object BuilderPreconditions {
    fun <T> checkBuilderRequirement(requirement: T?, clazz: Class<T>) {
        Preconditions.checkBuilderRequirement(requirement, clazz)
    }
}
