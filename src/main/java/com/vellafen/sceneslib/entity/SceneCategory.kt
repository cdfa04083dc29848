package com.vellafen.sceneslib.entity

enum class SceneCategory {
    ALL
}
