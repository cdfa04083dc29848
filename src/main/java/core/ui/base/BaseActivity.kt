/*
 * An open AppCompatActivity subclass with no members of its own, so other classes can extend it.
 */
package core.ui.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
