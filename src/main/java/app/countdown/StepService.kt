/*
 * Contract with a single operation that resets the step count.
 */
package app.countdown

interface StepService {
    fun resetSteps()
}
