package app.platform.sdk.core.store.kv.client

import app.framework.core.lib.net.api.ApiClient

// The key-value server's client, made once on the key-value ApiClient's Retrofit.
object RequestCenter {
    private val client by lazy { ApiClient.instance.retrofit.create(KeyValueClient::class.java) }

    fun getInstance(): KeyValueClient = client
}
