package app.walk.main.base.vest.entity

/** A row of the vest task list; the page acts on its type. */
class TaskEntity(val type: Type) {
    enum class Type { STEP, BROADCAST, OTHER, BOX, AD }
}
