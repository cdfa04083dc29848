package app.base.core.ui.adapter

import com.drakeet.multitype.MultiTypeAdapter

// The list pages' adapter: one binder (or a linked set of binders) registered per item class
open class BaseMultiTypeAdapter : MultiTypeAdapter()
