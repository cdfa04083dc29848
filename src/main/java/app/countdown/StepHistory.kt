/*
 * Pairs a nullable, mutable list of step records with a step maximum.
 */
package app.countdown

data class StepHistory(var records: ArrayList<StepRecord>?, var maxSteps: Int)
