package app.task

typealias TaskCallback = com.chad.library.adapter.base.listener.OnUpFetchListener
