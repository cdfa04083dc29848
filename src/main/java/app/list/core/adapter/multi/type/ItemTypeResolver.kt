package app.list.core.adapter.multi.type

interface ItemTypeResolver
