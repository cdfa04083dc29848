package app.timing.worker.callback

interface WorkerCallbacks
