package app.ads.config.model

class TaskRequest
