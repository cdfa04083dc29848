/*
 * Abstract base that implements TabsOwnerListener without adding any members.
 */
package app.ads.presenter

 abstract class AbstractItemBinder : TabsOwnerListener
