/*
 * Holder that wraps any target object and takes a page state when constructed.
 */
package app.model.holder

import com.tz.gg.thrid.kuaishou.PageState

class PageHolder(target: Any, state: PageState) : BaseHolder<Any>(target)
