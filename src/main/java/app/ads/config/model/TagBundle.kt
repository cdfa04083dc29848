/*
 * Gson model that pairs a list of TaskRequest items with a label; hasTags treats a null list and
 * an empty list alike as having no tasks.
 */
package app.ads.config.model

import com.google.gson.annotations.SerializedName

/**
 * 标签组。
 * 一组任务 + 标签名称。
 */
class TagBundle {

    /** 任务列表 */
    @SerializedName("q1")
    var tags: List<TaskRequest>? = null
        private set


    /** 标签名称 */
    @SerializedName("r1")
    var label: String = ""
        private set

    /** 判断是否有标签任务 */
    fun hasTags(): Boolean = !tags.isNullOrEmpty()
}
