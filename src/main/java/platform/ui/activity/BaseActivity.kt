/*
 * An abstract activity base that adds nothing to AppCompatActivity.
 */
package platform.ui.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
