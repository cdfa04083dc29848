/*
 * Declares a container activity that inherits all behaviour from TransparentActivity and adds
 * nothing of its own.
 */
package app.ui.base

import app.ui.TransparentActivity

class DefaultContainerActivity : TransparentActivity() {
}
