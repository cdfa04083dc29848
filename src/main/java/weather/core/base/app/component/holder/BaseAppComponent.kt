/*
 * Top-level shortcut that reads ComponentHolder.baseAppComponent again on each access.
 */
package weather.core.base.app.component.holder

import core.base.common.ui.page.base.ComponentHolder

val baseAppComponent: ComponentHolder.BaseAppComponent
    get() = ComponentHolder.baseAppComponent
