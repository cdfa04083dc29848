package app.reward.dialog2

// One row of the task list: its picture, texts and the action button's text.
data class TaskItem(
    val title: String,
    val subtitle: String,
    val hint: String,
    val action: String,
    val imageRes: Int
)
