package app.ads.config.model

/**
 * 标签组。
 * 一组任务 + 标签名称。
 */
class TagBundle {

    /** 任务列表 */
    @ByteDecoder("q1")
    var tags: List<TaskRequest>? = null
        private set


    /** 标签名称 */
    @ByteDecoder("r1")
    var label: String = ""
        private set

    /** 判断是否有标签任务 */
    fun hasTags(): Boolean = !tags.isNullOrEmpty()
}
