package app.list.core.adapter.multi.type

typealias ItemTypeResolver = com.chad.library.adapter.base.module.UpFetchModule
