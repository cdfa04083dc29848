package app.ui.main.common.util.tag

// A named log tag.
class Tag {
    private var tagName: String = ""

    fun setName(name: String) {
        tagName = name
    }

    override fun toString(): String = tagName
}
