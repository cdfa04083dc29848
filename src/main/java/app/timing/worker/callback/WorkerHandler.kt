package app.timing.worker.callback

interface WorkerHandler
