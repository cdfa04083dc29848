package app.main.feature.ad.setting.source

// The source of the ad settings page's config; the page's presenter makes it before its request.
class AdConfigSource
