package com.vellafen.sceneslib.manager.scenes

class ScenesManager
