package app.ui.adapt.model

class Meta {
    var value: String? = null

    // 不支持计算哈希值
    override fun hashCode(): Int {
        throw NullPointerException()
    }

}
