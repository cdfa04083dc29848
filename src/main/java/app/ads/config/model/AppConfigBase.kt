package app.ads.config.model

/**
 * 基于 NameMapping 的配置基础类。
 */
abstract class AppConfigBase : NameMapping()
