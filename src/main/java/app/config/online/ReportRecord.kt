package app.config.online

class ReportRecord
