package app.task

interface TaskCallback {
    fun loadHomeData()
}
